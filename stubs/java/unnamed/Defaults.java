// Stand-in for the ads SDK's static executors.
package unnamed;

public final class Defaults {
    public static Clock clock;
    public static Clock defaultClock;
    public static Clock secondaryClock;
}
