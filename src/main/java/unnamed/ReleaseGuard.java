/*
 * Releases a lock held by a LockHolder at most once. The first release() call marks the guard
 * released and launches two callback pairs; later calls only log and return.
 */
package unnamed;

public final class ReleaseGuard extends BaseLock {

    public final Object lock;

    public final LockHolder holder;

    /**
     * Read and written only while holding lock.
     */
    public boolean released;

    public ReleaseGuard(LockHolder holder) {
        super(0);
        this.lock = new Object();
        this.holder = holder;
    }

    @Override
    public final void release() {
        Logger.debug("release: Trying to acquire lock");
        synchronized (lock) {
            Logger.debug("release: Lock acquired");
            // Checking and setting the flag under the same monitor stops two concurrent callers
            // from both launching the release work.
            if (released) {
                Logger.debug("release: Lock already released");
                return;
            }
            released = true;
            launch(new ReleaseCallback(4), new ReleaseErrorCallback(1));
            launch(new ReleaseTask(this, 5), new ReleaseFailureTask(this, 4));
        }
        Logger.debug("release: Lock released");
    }
}
