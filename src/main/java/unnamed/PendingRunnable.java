/*
 * Runnable that invokes the runnable held by a ReportFullyDrawnExecutor, if one is set.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class PendingRunnable implements Runnable {
    public final ReportFullyDrawnExecutor state;

    // Runs the pending runnable once and clears it.
    @Override
    public void run() {
        Runnable runnable = state.mRunnable;
        if (runnable != null) {
            runnable.run();
            // Cleared only after run returns, so a runnable that throws stays set and runs again
            // on the next call.
            state.mRunnable = null;
        }
    }

    public PendingRunnable(ReportFullyDrawnExecutor state) {
        this.state = state;
    }
}
