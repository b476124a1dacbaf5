/*
 * Builds 5-byte frame headers: a flag byte (0 from uncompressedFrame, 1 from compressedFrame),
 * then the length as a big-endian int. For example, uncompressed length 10 gives 00 00 00 00 0A.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FrameEncoder {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0], 0);

    public static final ImmutableBytes uncompressedFrame(int length) {
        return ImmutableBytes.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt(length).array());
    }

    public static final ImmutableBytes compressedFrame(int length) {
        return ImmutableBytes.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt(length).array());
    }
}
