// Stand-in for the protobuf-lite builder of SettingsMessage.
package unnamed;

public final class SettingsMessageBuilder {
    public SettingsMessageBuilder(Object unused) {
    }
}
