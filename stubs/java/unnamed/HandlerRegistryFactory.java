// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class HandlerRegistryFactory extends SdkFactory {
    public HandlerRegistryFactory(InstanceProvider p0, int id) {}
}
