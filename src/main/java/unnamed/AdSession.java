/*
 * Wraps one AdView. The constructor builds it, puts it alone in the container, shows the message
 * and the container, and requests an ad at once. The listener then hides the message on success,
 * or both views on failure. resume, pause and destroy only forward to the AdView, so the owner
 * must call them in step with its screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * A banner placed in a screen's ad container. The message ("Ad loading…") shows until the banner
 * loads; when the load fails the message and the container are hidden.
 */
public class AdSession {
    public final AdView adView;

    public AdSession(Activity activity, final TextView message, final ViewGroup container, String adUnitId) {
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // The listener is attached before loadAd, so neither outcome of the request can be missed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                message.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                hide(message, container);
            }
        });
        // Clearing the container first stops a reload from stacking a second banner in it.
        container.removeAllViews();
        container.addView(adView);
        // Both views are made visible again, because an earlier failure or hide may have set them
        // to GONE.
        message.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static, so AdManager can hide the area without creating a session.
     */
    public static void hide(TextView message, View container) {
        message.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    public void resume() {
        adView.resume();
    }

    public void pause() {
        adView.pause();
    }

    public void destroy() {
        adView.destroy();
    }
}
