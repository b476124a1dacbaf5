// Stand-in for the worker a dispatch lambda hands its call to.
package unnamed;

public interface DispatchWorker {
    void dispatch(int delay, DispatchKey key, DispatchCallback callback, DispatchOptions options);
}
