// Stand-in for Apache POI's ByteField (a byte at a fixed offset)
package unnamed;

public class ByteField {
    public final int offset;
    public byte value;

    public ByteField(int offset) {
        this.offset = offset;
    }
}
