// Stand-in for the ads SDK's native ad view (com.google.android.gms.ads.nativead.NativeAdView): a
// FrameLayout usable in layouts; the stand-in loaders never give it an ad to show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, whereas the SDK binds it to this view.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
