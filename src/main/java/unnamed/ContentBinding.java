/*
 * Holds the language screen's content views: the language list, the native ad binding, two shimmer
 * placeholders and llContinue. AdListenerImpl reads shimmerAds and llContinue from here to
 * collapse the ad area when loading fails.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout content_welcome_language_select.
 */
public class ContentBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout llContinue;
    public final NativeAdBinding nativeAd;
    public final RecyclerView recyclerView;
    /**
     * Unlike shimmerAds below, this is a nested binding and not the ShimmerFrameLayout itself.
     */
    public final ShimmerAdsBinding shimmerNativeHomePage;
    public final ShimmerFrameLayout shimmerAds;

    public ContentBinding(ConstraintLayout root, ConstraintLayout llContinue, NativeAdBinding nativeAd,
                          RecyclerView recyclerView, ShimmerAdsBinding shimmerNativeHomePage,
                          ShimmerFrameLayout shimmerAds) {
        this.root = root;
        this.llContinue = llContinue;
        this.nativeAd = nativeAd;
        this.recyclerView = recyclerView;
        this.shimmerNativeHomePage = shimmerNativeHomePage;
        this.shimmerAds = shimmerAds;
    }
}
