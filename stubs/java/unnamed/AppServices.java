// Stand-in for the ads SDK's service singleton; callers reach it under two names.
package unnamed;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public static final AppServices instance = INSTANCE;
    public final SettingsStore settingsStore = new SettingsStore();
    public final PlatformUtils platformUtils = new PlatformUtils();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
}
