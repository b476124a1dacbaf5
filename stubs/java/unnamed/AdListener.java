// Stand-in for the ads SDK's IAdListener binder interface.
package unnamed;

import android.os.RemoteException;

public interface AdListener {
    void onAdLoaded() throws RemoteException;

    void onFailedWithCode(int code) throws RemoteException;

    void onFailedWithMessage(int code, String message) throws RemoteException;

    void onFailedWithError(AdErrorParcel error) throws RemoteException;
}
