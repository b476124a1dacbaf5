// Stand-in for Guava's AsyncFunction as the ads SDK names it twice: implementers name invoke() or
// mapException(), each falls back to the other.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ExceptionMapper {
    default Future invoke(Object input) {
        return (Future) mapException(input);
    }

    default ListenableFuture mapException(Object input) {
        return (ListenableFuture) invoke(input);
    }
}
