package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutMapper implements ExceptionMapper {

    @Override
    public final co0 mapException(Object failure) {
        // Only TimeoutException maps to TimeoutError; every other failure, including null, maps to
        // GenericError.
        return iw5.t((Throwable) failure instanceof TimeoutException ? new TimeoutError(0) : new GenericError());
    }
}
