// Stand-in for the ads SDK's ad loader builder (IAdLoaderBuilder): keeps the listeners it is given
// and builds a loader that reports to them.
package unnamed;

import android.os.RemoteException;

public class RemoteAdLoaderBuilder {
    public final String adUnitId;
    public NativeAdLoadedAdapter nativeAdLoadedListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerAdapter adListener;

    public RemoteAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addOnNativeAdLoadedListener(NativeAdLoadedAdapter listener) throws RemoteException {
        this.nativeAdLoadedListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        this.adListener = listener;
    }

    public StubAdLoader build() throws RemoteException {
        return new StubAdLoader(this);
    }
}
