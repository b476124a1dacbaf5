// Stand-in for the ads SDK's wrapper that pairs a binding with the executor it runs on.
package unnamed;

public final class TimedProvider {
    public TimedProvider(Object source, Clock clock) {}
}
