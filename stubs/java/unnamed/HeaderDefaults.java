// Stand-in for the ads SDK's argument-free Dagger factory of its default request headers.
package unnamed;

public final class HeaderDefaults {
    public static final InstanceProvider DEFAULT_HEADERS = new SdkFactory();
}
