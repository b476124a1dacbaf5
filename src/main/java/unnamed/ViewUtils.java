/*
 * Small checks and logging: text that is only whitespace counts as empty, and report logs a
 * warning under the tag "ViewUtils".
 */
package unnamed;

import android.util.Log;

public class ViewUtils {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True while there is no document controller (before it is made or after the screen is gone). */
    public static boolean isUnavailable(Object controller) {
        return controller == null;
    }

    public static void report(String message) {
        Log.w("ViewUtils", "No search in this document: " + message);
    }
}
