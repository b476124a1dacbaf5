// Stand-in for protobuf-lite's ByteString: an immutable run of bytes.
package unnamed;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
