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

    public static int getCount(Context context) {
        return getPrefs(context).getInt(KEY_SELECTED_TAB, 0);
    }

    public static String getLanguageCode(Context context) {
        return getPrefs(context).getString(KEY_LANGUAGE, "en");
    }

    public static void setFlag(Context context, boolean flag) {
        getPrefs(context).edit().putBoolean(KEY_FLAG, flag).apply();
    }
}
