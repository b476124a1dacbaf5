/*
 * Returns a new builder holding first followed by second, ready for further appends.
 */
package unnamed;

public class StringBuilderHelper {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
