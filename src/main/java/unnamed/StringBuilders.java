/*
 * Returns a new builder that starts with the given text.
 */
package unnamed;

public class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
