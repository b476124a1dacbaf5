/*
 * Supplies one of three values, chosen by kind. Kind 0 builds a new single-thread executor wrapped
 * as a Clock on each call. Kind 1 returns a fixed string. Any other kind returns a new
 * Placeholder.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Provider2 {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                ThreadFactory threadFactory = Executors.defaultThreadFactory();
                // One core and one maximum thread with an unbounded queue, so tasks run one at a
                // time in the order submitted.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                // Lets the only thread exit after 60 seconds idle, so an unused pool holds no
                // thread.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // Wrapping hides the ThreadPoolExecutor setters, so callers cannot resize or
                // reconfigure the pool.
                ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // Uses the service directly if it is already a Clock, adapts a scheduled service
                // with ScheduledExecutorClock, and otherwise adapts it with ExecutorClock.
                Clock executorClock = unconfigurableExecutorService instanceof Clock ? (Clock) unconfigurableExecutorService : unconfigurableExecutorService instanceof ScheduledExecutorService ? new ScheduledExecutorClock((ScheduledExecutorService) unconfigurableExecutorService) : new ExecutorClock(unconfigurableExecutorService);
                Objects.requireNonNull(executorClock, "Cannot return null from a non-@Nullable @Provides method");
                return executorClock;
            case 1:
                return "banner";
            default:
                return new Placeholder();
        }
    }
}
