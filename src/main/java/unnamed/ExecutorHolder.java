/*
 * Immutable pair that bundles an executor with a cache store, so both travel together as one
 * value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;
    public final CacheStore cacheStore;
    
    public ExecutorHolder(final Executor executor, final CacheStore cacheStore) {
        this.executor = executor;
        this.cacheStore = cacheStore;
    }
}
