// Stand-in for the ads SDK's ad loader (IAdLoader): no ad is served, every load answers "no fill"
// (code 3) later on the main thread through the builder's ad listener.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public final class StubAdLoader {
    private final RemoteAdLoaderBuilder builder;

    public StubAdLoader(RemoteAdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(Bundle request) throws RemoteException {
        Logger.debug("Native ad request for " + builder.adUnitId + ": no fill");
        final AdListenerAdapter listener = builder.adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
