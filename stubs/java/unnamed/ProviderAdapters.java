// Stand-in for the ads SDK's factory that adapts a binding for a set contribution; the SDK builds the result.
package unnamed;

public final class ProviderAdapters {
    public static InstanceProvider adapt(InstanceProvider source, int id) {
        return new SdkFactory();
    }
}
