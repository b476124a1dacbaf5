// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class SceneFactory extends SdkFactory {
    public SceneFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2, InstanceProvider p3) {}
}
