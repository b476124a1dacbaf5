// Stand-in for the ads SDK's argument-free Dagger factory of its UUID source.
package unnamed;

public final class IdFactories {
    public static final InstanceProvider UUID = new SdkFactory();
}
