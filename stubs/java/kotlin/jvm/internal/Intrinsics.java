// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib, not served here)
package kotlin.jvm.internal;

public class Intrinsics {
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // The message lacks the method name that the stdlib puts before the parameter.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
