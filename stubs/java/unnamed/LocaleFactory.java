// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class LocaleFactory extends SdkFactory {
    public LocaleFactory(InstanceProvider p0, int id) {}
}
