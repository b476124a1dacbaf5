// Stand-in for a Play services SafeParcelable: a size, its bytes and a type.
package unnamed;

public class ParcelableData {
    public final int dataSize;
    public final byte[] content;
    public final int dataType;

    public ParcelableData(int dataSize, byte[] content, int dataType) {
        this.dataSize = dataSize;
        this.content = content;
        this.dataType = dataType;
    }
}
