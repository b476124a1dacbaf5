// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class AnalyticsSenderFactory extends SdkFactory {
    public AnalyticsSenderFactory(InstanceProvider p0, int id) {}
}
