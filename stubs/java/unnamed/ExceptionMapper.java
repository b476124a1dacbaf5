// Stand-in for Guava's AsyncFunction as the ads SDK names it twice: implementers name invoke() or
// mapException(), each falls back to the other.
package unnamed;

public interface ExceptionMapper {
    default Future invoke(Object input) {
        return mapException(input);
    }

    default co0 mapException(Object input) {
        return (co0) invoke(input);
    }
}
