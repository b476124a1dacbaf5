// Stand-in for a protobuf-lite builder class shared by several messages (the int picks the message).
package unnamed;

public final class ProtoBuilder {
    public ProtoBuilder(int kind) {
    }
}
