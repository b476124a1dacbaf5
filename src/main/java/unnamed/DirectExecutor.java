/*
 * Runs each submitted task immediately on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
