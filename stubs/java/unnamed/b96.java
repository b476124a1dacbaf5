// Stand-in for an immutable byte string (obfuscated b96) that FrameEncoder builds frame headers into
package unnamed;

public final class b96 {
    public final byte[] bytes;
    public final int length;

    public b96(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }

    public static b96 a(byte[] bytes) {
        return new b96(bytes.clone(), bytes.length);
    }
}
