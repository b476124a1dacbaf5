// Stand-in for the compiler's string-concatenation helpers that the fragments call
package unnamed;

public final class StringHelper {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String text, int value, String end) {
        return text + value + end;
    }

    public static String concat(String text, String value, String end) {
        return text + value + end;
    }
}
