/*
 * Handles only a failed native ad load on the language screen. It stops and hides the shimmer
 * placeholder and hides llContinue. A successful load keeps AdListener's default behaviour.
 */
package unnamed;

import android.view.View;

import com.excel.viewer.xlsx.reader.WelcomeLanguageSelectActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * With no native ad for the language screen, the shimmer stops and the ad area is hidden.
 */
public class AdListenerImpl extends AdListener {
    public final WelcomeLanguageSelectActivity activity;

    public AdListenerImpl(WelcomeLanguageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ContentBinding content = activity.binding.content;
        // The animation is stopped before the view is hidden, so it does not keep running on a
        // view that is gone.
        content.shimmerAds.stopShimmer();
        content.shimmerAds.setVisibility(View.GONE);
        content.llContinue.setVisibility(View.GONE);
    }
}
