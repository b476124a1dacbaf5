// Stand-in for protobuf-lite's ByteString (the copy the CodedOutputStream writer takes).
package unnamed;

public abstract class ProtoByteString {
    public abstract byte[] toByteArray();
}
