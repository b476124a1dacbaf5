// Stand-in for the ads SDK's banner view (AdView): no ad is served, every load answers "no fill"
// later on the main thread through the listener set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Logs the request and always answers later on the main thread with a no-fill error, unlike
     * the ads SDK, which fetches a banner and may call onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner request for " + adUnitId + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
