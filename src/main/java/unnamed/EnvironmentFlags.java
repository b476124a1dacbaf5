package unnamed;

import android.app.Activity;

/**
 * The app's gate for ads: ads are asked for only while they are on and the device is online.
 */
public class EnvironmentFlags {
    /** Set while no ad may be shown over the app. */
    public static boolean isBlocked = false;

    public static boolean isAllowed(Activity activity) {
        return !AppUtils.adsDisabled && NetworkUtils.isOnline(activity);
    }
}
