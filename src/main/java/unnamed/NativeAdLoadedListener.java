/*
 * Receives the loaded native ad for WelcomeLanguageSelectActivity. If the activity is finishing or
 * destroyed, the ad is destroyed and nothing else changes. Otherwise the shimmer placeholder is
 * stopped and hidden, NativeAdController.populate fills the activity's native ad binding with the
 * ad, and the ad view is made visible.
 */
package unnamed;

import android.view.View;

import com.excel.viewer.xlsx.reader.WelcomeLanguageSelectActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the loaded native ad under the language list in place of the shimmer placeholder.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final WelcomeLanguageSelectActivity activity;

    public NativeAdLoadedListener(WelcomeLanguageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is released because no view will hold it once the activity is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        ContentBinding content = activity.binding.content;
        // The shimmer is stopped before it is hidden so that its animation ends rather than keeps
        // running out of sight.
        content.shimmerAds.stopShimmer();
        content.shimmerAds.setVisibility(View.GONE);
        NativeAdController.populate(content.nativeAd, nativeAd);
        content.nativeAd.nativeAdView.setVisibility(View.VISIBLE);
    }
}
