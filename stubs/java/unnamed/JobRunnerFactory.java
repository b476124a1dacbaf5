// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class JobRunnerFactory extends SdkFactory {
    public JobRunnerFactory(InstanceProvider p0, InstanceProvider p1, int id) {}
}
