// Stand-in for the ads SDK's binder wrapper of the app's AdListener: forwards a failed load.
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter {
    private final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
