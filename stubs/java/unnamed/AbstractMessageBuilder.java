// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds the default message it builds from.
package unnamed;

public abstract class AbstractMessageBuilder<M, B> {
    protected final M defaultInstance;

    protected AbstractMessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
