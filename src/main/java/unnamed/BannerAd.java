/*
 * Adds nothing to AdSession; it gives the home banner its own type, created through
 * AdManager.loadBanner.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The home screen's banner, loaded through AdManager.
 */
public class BannerAd extends AdSession {

    public BannerAd(Activity activity, TextView message, ViewGroup container, String adUnitId) {
        super(activity, message, container, adUnitId);
    }
}
