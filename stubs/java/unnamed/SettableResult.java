// Stand-in for Guava's SettableFuture, kept on a CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableResult implements Future<Object>, com.google.common.util.concurrent.ListenableFuture<Object> {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        // A CancellationException passed here makes isCancelled() true, which Guava's
        // SettableFuture does not do.
        return future.completeExceptionally(failure);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The interrupt flag has no effect here, while Guava records it.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
