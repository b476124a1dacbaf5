// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class TaskStarterFactory extends SdkFactory {
    public TaskStarterFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2, int id) {}
}
