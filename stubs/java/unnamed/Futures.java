// Stand-in for Guava's Futures: an immediate value, transform (v) and catching (r).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    public static ListenableFuture immediateFuture(Object value) {
        SettableResult result = new SettableResult();
        result.set(value);
        return result;
    }

    public static ListenableFuture v(ListenableFuture input, Function function, Executor executor) {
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

    public static ListenableFuture r(ListenableFuture input, Class<? extends Throwable> type, Function fallback, Executor executor) {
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
