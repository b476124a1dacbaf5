// Stand-in for the ads SDK's logger: writes to the Android log under the "Ads" tag.
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void warnWithCause(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void logError(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
