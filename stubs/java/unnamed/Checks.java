// Stand-in for a library's precondition helper (Preconditions.checkNotNull)
package unnamed;

import java.util.Objects;

public class Checks {
    public static <T> T notNull(T value) {
        return Objects.requireNonNull(value);
    }
}
