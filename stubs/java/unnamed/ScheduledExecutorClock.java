// Stand-in for Guava's listening decorator of a ScheduledExecutorService, as the ads SDK uses it.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorClock implements Clock {
    /**
     * The executor is ignored here, whereas Guava's listening decorator runs every submitted task
     * on it.
     */
    public ScheduledExecutorClock(ScheduledExecutorService executor) {}
}
