// Stand-in for protobuf-lite's MessageLite (the copy the CodedOutputStream writer takes); serializing is the message's own job.
package unnamed;

public abstract class ProtoMessageBase {
    public abstract byte[] toByteArray();
}
