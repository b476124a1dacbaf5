// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name r93 (h = checkNotNullParameter, b = areEqual)
package unnamed;

public class r93 extends Intrinsics {
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }
}
