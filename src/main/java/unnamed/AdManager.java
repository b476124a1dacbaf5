/*
 * Entry point for banner ads. init stores a fresh instance and starts the ads SDK. loadBanner
 * either hides the ad area or builds a BannerAd, which starts loading at once.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.excel.viewer.xlsx.reader.R;

/**
 * Banner ads for the home screen. init runs once per process and starts the ads SDK.
 */
public class AdManager {
    /**
     * Replaced on every call to init; loadBanner never reads it.
     */
    public static AdManager instance;

    public static void init(Activity activity) {
        instance = new AdManager();
        AppUtils.initMobileAds(activity);
    }

    /**
     * type 1 is the first load, 2 a reload; both load the same unit. Returns null, with the ad
     * area hidden, while ads are off or the device is offline.
     */
    public static BannerAd loadBanner(Activity activity, TextView message, FrameLayout container, int type) {
        // Checked on every call, so while ads are off the area stays hidden and the caller gets
        // null to handle.
        if (!EnvironmentFlags.isAllowed(activity)) {
            AdSession.hide(message, container);
            return null;
        }
        return new BannerAd(activity, message, container, activity.getString(R.string.banner_ad_id));
    }
}
