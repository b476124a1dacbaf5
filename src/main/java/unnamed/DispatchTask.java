/*
 * Runnable that reads owner.key when run, not when built, and then calls worker.dispatch with 0,
 * that key and the stored callback and options.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchOwner owner;

    public final DispatchOptions options;
    public final DispatchCallback callback;
    public final DispatchWorker worker;

    public DispatchTask(DispatchOwner dispatchOwner, DispatchWorker dispatchWorker, DispatchCallback dispatchCallback,
            DispatchOptions dispatchOptions) {
        this.owner = dispatchOwner;
        this.worker = dispatchWorker;
        this.callback = dispatchCallback;
        this.options = dispatchOptions;
    }

    public final void run() {
        DispatchKey key = owner.key;
        worker.dispatch(0, key, callback, options);
    }
}
