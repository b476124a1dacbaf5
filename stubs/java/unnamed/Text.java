// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus (Kotlin stdlib)
package unnamed;

public class Text {
    public static String concat(String first, String second) {
        return first + second;
    }
}
