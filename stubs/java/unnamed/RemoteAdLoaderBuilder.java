// Stand-in for the ads SDK's ad loader builder (IAdLoaderBuilder): keeps the ad listener it is given
// and builds a loader that reports to it.
package unnamed;

import android.os.RemoteException;

public class RemoteAdLoaderBuilder {
    public final String adUnitId;
    public AdListenerAdapter adListener;

    public RemoteAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the listener, where the SDK's builder forwards it to the loader.
     */
    public void addOnNativeAdLoadedListener(NativeAdLoadedAdapter listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        this.adListener = listener;
    }

    public StubAdLoader build() throws RemoteException {
        return new StubAdLoader(this);
    }
}
