// Stand-in for Guava's Futures: an immediate value, transform and catching.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    public static ListenableFuture immediateFuture(Object value) {
        SettableResult result = new SettableResult();
        result.set(value);
        return result;
    }

    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        SettableResult result = new SettableResult();
        input.addListener(() -> {
            try {
                result.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    public static ListenableFuture catching(ListenableFuture input, Class<? extends Throwable> type, Function fallback, Executor executor) {
        SettableResult result = new SettableResult();
        input.addListener(() -> {
            try {
                result.set(input.get());
            } catch (Throwable t) {
                Throwable cause = t instanceof ExecutionException ? t.getCause() : t;
                if (!type.isInstance(cause)) {
                    result.setException(cause);
                    return;
                }
                try {
                    result.set(fallback.apply(cause));
                } catch (Throwable t2) {
                    result.setException(t2);
                }
            }
        }, executor);
        return result;
    }
}
