// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (built from the default message).
package unnamed;

public abstract class AbstractMessageBuilder<M, B> {
    /**
     * The default message is dropped here, unlike protobuf-lite's Builder, which keeps it to build
     * on.
     */
    protected AbstractMessageBuilder(M defaultInstance) {
    }
}
