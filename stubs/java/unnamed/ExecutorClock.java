// Stand-in for Guava's listening decorator of an ExecutorService, as the ads SDK uses it.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorClock implements Clock {
    public ExecutorClock(ExecutorService executor) {}
}
