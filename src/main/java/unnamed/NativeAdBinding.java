/*
 * Holds the views of the native ad layout so that NativeAdController.populate can fill them. root
 * and nativeAdView are both NativeAdView, and NativeAdController.show passes the same inflated
 * view for both. The child views are passed in as findViewById returned them, so any of them is
 * null when the layout lacks its id.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for layout native_home_page.
 */
public class NativeAdBinding {
    public final NativeAdView root;
    public final TextView adAttribution;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final NativeAdView nativeAdView;

    public NativeAdBinding(NativeAdView root, TextView adAttribution, TextView adBody, Button adCallToAction,
                           TextView adHeadline, ImageView adIcon, NativeAdView nativeAdView) {
        this.root = root;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.nativeAdView = nativeAdView;
    }
}
