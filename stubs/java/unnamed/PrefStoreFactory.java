// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class PrefStoreFactory extends SdkFactory {
    public PrefStoreFactory(ReaderDependencies dependencies) {}
}
