// Stand-in for Guava's ListenableFuture: a future that runs listeners once it is done.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableFuture<V> extends java.util.concurrent.Future<V> {
    void addListener(Runnable listener, Executor executor);
}
