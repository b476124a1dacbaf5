// Stand-in for the protobuf-lite EnumVerifier of SettingsMessage's enum field.
package unnamed;

public final class SettingsValueVerifier {
    public static final SettingsValueVerifier INSTANCE = new SettingsValueVerifier();
}
