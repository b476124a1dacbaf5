// Stand-in for an immutable byte string that FrameEncoder builds frame headers into; nothing reads
// the bytes back.
package unnamed;

public final class ImmutableBytes {
    public ImmutableBytes(byte[] bytes, int length) {
    }

    public static ImmutableBytes wrap(byte[] bytes) {
        return new ImmutableBytes(bytes, bytes.length);
    }
}
