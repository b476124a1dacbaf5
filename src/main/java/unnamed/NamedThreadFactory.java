/*
 * Creates threads named from a prefix chosen by useTaskPrefix plus a per-factory counter, so the
 * first thread is WM.task-1 or androidx.work-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final boolean useTaskPrefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(androidx.work.Configuration configuration, boolean useTaskPrefix) {
        super();
        this.useTaskPrefix = useTaskPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = useTaskPrefix ? "WM.task-" : "androidx.work-";
        // The atomic increment keeps numbers distinct when threads are created concurrently.
        return new Thread(runnable, StringBuilders.create(prefix).append(this.threadCount.incrementAndGet()).toString());
    }

}
