// Stand-in for the ads SDK's argument-free Dagger factories of its clock and executor.
package unnamed;

public final class StatelessFactories {
    public static final InstanceProvider CLOCK = new SdkFactory();
    public static final InstanceProvider EXECUTOR = new SdkFactory();
}
