/*
 * Turns any failure into an already-failed future. A TimeoutException becomes TimeoutError(0), and
 * anything else, null included, becomes GenericError; the original failure is not attached.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

public final class TimeoutMapper implements ExceptionMapper {

    @Override
    public final ListenableFuture mapException(Object failure) {
        return Futures.immediateFailedFuture(failure instanceof TimeoutException ? new TimeoutError(0) : new GenericError());
    }
}
