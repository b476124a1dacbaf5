// Stand-in for the ads SDK's settings singleton; callers reach it and its flag store under two names.
package unnamed;

public final class SettingsProvider {
    public static final SettingsProvider instance = new SettingsProvider();
    public static final SettingsProvider settings = instance;
    public final FlagStore flagStore = new FlagStore();
    public final FlagStore flags = flagStore;
}
