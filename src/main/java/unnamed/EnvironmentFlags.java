/*
 * All state is static. initAds starts the ads SDK once, using the instance marker, and the load
 * methods check the gates before building anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.excel.viewer.xlsx.reader.R;

/**
 * The app's gate for ads: ads are asked for only while they are on and the device is online.
 */
public class EnvironmentFlags {
    /** Set while no ad may be shown over the app. */
    public static boolean isBlocked = false;

    /**
     * Both must hold: ads not switched off in AppUtils and a network connection.
     */
    public static boolean isAllowed(Activity activity) {
        return !AppUtils.adsDisabled && NetworkUtils.isOnline(activity);
    }

    /** Set once the ads SDK has been started for the process; screens that wait for ads read it. */
    public static EnvironmentFlags instance;

    public static void initialize(Activity activity) {
        AppUtils.initMobileAds(activity);
        instance = new EnvironmentFlags();
    }

    /** Ads are worth waiting for only while the device is online. */
    public static boolean checkEnabled(Context context) {
        // Unlike isAllowed, this looks only at connectivity, not at AppUtils.adsDisabled.
        return NetworkUtils.isOnline(context);
    }

    public static void initAds(Activity activity) {
        // instance stays null until the first initialize, so later calls skip starting the SDK
        // again.
        if (instance == null) {
            initialize(activity);
        }
    }

    /** type 1 is the first load, 2 a reload. Returns null, with the ad area hidden, when no ad may load. */
    public static AdSession loadBannerAd(Activity activity, TextView message, FrameLayout container, int type) {
        return AdManager.loadBanner(activity, message, container, type);
    }

    public static NativeAdController loadNativeAd(Activity activity, TextView message, LinearLayout container, int type) {
        // When ads may not load, the message and container are hidden and null is returned, so
        // callers must check for null.
        if (!isAllowed(activity)) {
            AdSession.hide(message, container);
            return null;
        }
        // The ad unit id comes from the native_ad_id string resource.
        return new NativeAdController(activity, message, container, activity.getString(R.string.native_ad_id));
    }
}
