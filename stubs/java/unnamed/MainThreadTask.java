// Stand-in for the ads SDK's task that a scheduler posts to the main thread; its work is the SDK's.
package unnamed;

public final class MainThreadTask implements Runnable {
    public MainThreadTask(TaskScheduler scheduler, int kind) {
    }

    @Override
    public void run() {
    }
}
