// Stand-in for the ads SDK's binder wrapper of the app's OnNativeAdLoadedListener.
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedAdapter {
    public NativeAdLoadedAdapter(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
