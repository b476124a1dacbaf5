// Stand-in for protobuf-lite's ByteString: an immutable run of bytes (only the empty one is used).
package unnamed;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString();
}
