/*
 * Wraps one private SharedPreferences file with a static getter and setter per key, so any caller
 * passing any Context reads and writes the same values. Setters use apply, which updates the
 * in-memory values at once and writes to disk in the background, so a read right after a write
 * already sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, all in the "UNITEDXLSXREADER" file.
 */
public class LaunchCounter {
    public static final String PREFS_NAME = "UNITEDXLSXREADER";
    // The saved tab: saveSelectedTab writes it and getCount reads it back.
    public static final String KEY_SELECTED_TAB = "SelectedTab";
    public static final String KEY_FLAG = "LaunchFlag";
    public static final String KEY_LANGUAGE = "LaunageCodeReadPDF";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when no tab has been saved yet.
     */
    public static int getCount(Context context) {
        return getPrefs(context).getInt(KEY_SELECTED_TAB, 0);
    }

    public static void saveSelectedTab(Context context, int tab) {
        getPrefs(context).edit().putInt(KEY_SELECTED_TAB, tab).apply();
    }

    public static String getLanguageCode(Context context) {
        // Falls back to "en" until a language has been saved.
        return getPrefs(context).getString(KEY_LANGUAGE, "en");
    }

    // The last page read of a document, zero-based, kept per full path.
    public static final String KEY_LAST_PAGE = "LastPageReadingNumber";

    public static void saveLastPage(Context context, String path, int page) {
        // The key is KEY_LAST_PAGE followed by the path, e.g. "/docs/a.pdf" is stored under
        // "LastPageReadingNumber/docs/a.pdf", so each file keeps its own page.
        getPrefs(context).edit().putInt(KEY_LAST_PAGE + path, page).apply();
    }

    // How many documents were opened; the rating prompt reads it.
    public static final String KEY_LAUNCH_COUNT = "LaunchCount";

    public static void increment(Context context) {
        // Read, add one, write: a count of 4 becomes 5, and a count never saved starts from 0 and
        // becomes 1.
        getPrefs(context).edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount(context) + 1).apply();
    }

    public static int getLaunchCount(Context context) {
        return getPrefs(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    // Written once the welcome language picker has been done.
    public static final String KEY_WELCOME_SHOWN = "WelcomeShown";

    /**
     * shown is unboxed for putBoolean, so it must not be null.
     */
    public static void setWelcomeShown(Context context, Boolean shown) {
        getPrefs(context).edit().putBoolean(KEY_WELCOME_SHOWN, shown).apply();
    }

    public static boolean isWelcomeShown(Context context) {
        // Stays false until setWelcomeShown stores true.
        return getPrefs(context).getBoolean(KEY_WELCOME_SHOWN, false);
    }

    public static void setFlag(Context context, boolean flag) {
        getPrefs(context).edit().putBoolean(KEY_FLAG, flag).apply();
    }
}
