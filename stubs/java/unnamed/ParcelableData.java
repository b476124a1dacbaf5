// Stand-in for a Play services SafeParcelable: a size, its bytes and a type.
package unnamed;

public class ParcelableData {
    public ParcelableData(int dataSize, byte[] content, int dataType) {
    }
}
