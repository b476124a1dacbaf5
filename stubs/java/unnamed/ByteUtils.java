// Stand-in for Apache POI's LittleEndian as the POIFS property copy names it; POI does the work
package unnamed;

import org.apache.poi.util.LittleEndian;

public final class ByteUtils {
    public static void putInt(byte[] data, int offset, int value) {
        LittleEndian.putInt(data, offset, value);
    }

    public static int readInt(byte[] data, int offset) {
        return LittleEndian.getInt(data, offset);
    }

    public static short getShort(byte[] data, int offset) {
        return LittleEndian.getShort(data, offset);
    }

    public static void putShort(byte[] data, int offset, short value) {
        LittleEndian.putShort(data, offset, value);
    }
}
