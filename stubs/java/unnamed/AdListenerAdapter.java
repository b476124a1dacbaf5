// Stand-in for the ads SDK's binder wrapper of the app's AdListener: forwards a failed load.
package unnamed;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    private final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(lo0 error) {
        listener.onAdFailedToLoad(error);
    }
}
