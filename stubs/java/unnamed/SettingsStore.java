// Stand-in for the ads SDK's settings store.
package unnamed;

public final class SettingsStore {
    private final IdlessSettings settings = new IdlessSettings();

    public IdlessSettings getSettings() {
        return settings;
    }
}
