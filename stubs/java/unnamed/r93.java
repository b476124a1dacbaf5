// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name r93 (h = checkNotNullParameter, b = areEqual, c = checkNotNull)
package unnamed;

public class r93 extends Intrinsics {
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
