// Stand-in for ComponentActivity's report-fully-drawn executor (androidx.activity 1.7+, newer than the pinned 1.2.4): holds the runnable that waits for the next frame
package unnamed;

public class ReportFullyDrawnExecutor {
    public Runnable mRunnable;
}
