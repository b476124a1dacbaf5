// Stand-in for a protobuf-lite generated message (ProjectInfoMessage's info field).
package unnamed;

public final class InfoMessage extends GeneratedMessageLite {
    private static final InfoMessage DEFAULT_INSTANCE = new InfoMessage();

    public static InfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
