// Stand-in for ExoPlayer's Util/Assertions helpers (as copied into the ads SDK).
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
