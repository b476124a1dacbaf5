// Stand-in for a Dagger factory of the ads SDK's object graph; the SDK builds what it binds.
package unnamed;

public final class UserFactory extends SdkFactory {
    public UserFactory(InstanceProvider p0, InstanceProvider p1, int id) {}
}
