/*
 * Holds the placeholder layout's views, each set once through the constructor. The fields follow
 * the parts of a native ad (attribution, headline, body, icon and action button), and nativeAdView
 * is the layout that groups them.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout shimmer_native_home_page, the placeholder shown while a native ad loads.
 */
public class ShimmerAdsBinding {
    public final LinearLayout root;
    public final TextView adAttribution;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final LinearLayout nativeAdView;

    public ShimmerAdsBinding(LinearLayout root, TextView adAttribution, TextView adBody, Button adCallToAction,
                             TextView adHeadline, ImageView adIcon, LinearLayout nativeAdView) {
        this.root = root;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.nativeAdView = nativeAdView;
    }
}
