/*
 * Produces a future from name: an already completed future is transformed by ResultTransform on
 * the executor, and any Throwable from that chain goes to a FallbackHandler built on this object,
 * also on the executor. getOperationId always reports 41.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureOperation implements FutureProvider {
    public final Executor executor;
    public final String name;

    public FutureOperation(Executor executor, String str) {
        this.executor = executor;
        this.name = str;
    }

    @Override
    public final int getOperationId() {
        return 41;
    }

    @Override
    public final ListenableFuture createFuture() {
        ListenableFuture nameFuture = Futures.immediateFuture(this.name);
        ResultTransform transform = new ResultTransform(1);
        ListenableFuture transformed = Futures.transform(nameFuture, transform, this.executor);
        FallbackHandler fallback = new FallbackHandler(this);
        return Futures.catching(transformed, Throwable.class, fallback, this.executor);
    }
}
