// Stand-in for Apache POI's IntField (a little-endian int at a fixed offset)
package unnamed;

public class IntField {
    public final int offset;
    public int value;

    /**
     * Unlike POI's IntField, a negative offset is not rejected here.
     */
    public IntField(int offset) {
        this.offset = offset;
    }

    /** Reads the value from data. */
    public IntField(int offset, byte[] data) {
        this(offset);
        value = ByteUtils.readInt(data, offset);
    }

    /** Sets the value and writes it into data. */
    public IntField(int offset, int value, byte[] data) {
        this(offset);
        set(value, data);
    }

    public void set(int value, byte[] data) {
        this.value = value;
        ByteUtils.putInt(data, offset, value);
    }
}
