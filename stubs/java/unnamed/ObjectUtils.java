// Stand-in for ExoPlayer's Util/Assertions helpers (as copied into the ads SDK).
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
