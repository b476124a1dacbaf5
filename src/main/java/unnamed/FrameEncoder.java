package unnamed;

import java.nio.ByteBuffer;

public final class FrameEncoder {
    public static final b96 EMPTY = new b96(new byte[0], 0);

    public static final b96 uncompressedFrame(int i) {
        // Five-byte header: flag byte 0, then the int big-endian. For example, 300 gives 00 00 00
        // 01 2C. compressedFrame differs only in flag 1.
        return b96.a(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
    }

    public static final b96 compressedFrame(int i) {
        return b96.a(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
    }
}
