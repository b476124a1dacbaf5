// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: edits a copy of the message once one
// was built or shared.
package unnamed;

public abstract class MessageBuilder<M> {
    public M instance;
    private boolean isBuilt = true;

    protected MessageBuilder(M instance) {
        this.instance = instance;
    }

    protected abstract M copy(M message);

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = copy(instance);
            isBuilt = false;
        }
    }

    /**
     * Skips protobuf's isInitialized check, so it never throws UninitializedMessageException.
     */
    public final M build() {
        isBuilt = true;
        return instance;
    }
}
