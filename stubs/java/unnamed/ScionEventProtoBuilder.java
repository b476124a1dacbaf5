// Stand-in for a Firebase measurement protobuf-lite builder class shared by several messages (the int picks the message).
package unnamed;

public final class ScionEventProtoBuilder {
    public ScionEventProtoBuilder(int kind) {
    }
}
