// Stand-in for the ads SDK's rtb INativeCallback, as the mediation side calls it.
package unnamed;

import android.os.RemoteException;

public interface NativeCallback {
    void reportSuccess(UnifiedNativeAdMapper mapper) throws RemoteException;

    void reportFailure(String message) throws RemoteException;

    void reportError(NativeAdRequest error) throws RemoteException;
}
