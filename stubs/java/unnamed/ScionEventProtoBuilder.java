// Stand-in for a Firebase measurement protobuf-lite builder class shared by several messages (the int picks the message).
package unnamed;

public final class ScionEventProtoBuilder {
    public final int kind;

    public ScionEventProtoBuilder(int kind) {
        this.kind = kind;
    }
}
