// Stand-in for an immutable byte string (obfuscated b96) that FrameEncoder builds frame headers into;
// nothing reads the bytes back.
package unnamed;

public final class b96 {
    public b96(byte[] bytes, int length) {
    }

    public static b96 a(byte[] bytes) {
        return new b96(bytes, bytes.length);
    }
}
