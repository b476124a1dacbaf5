// Stand-in for the ads SDK's rtb IRewardedCallback binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedCallback extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdFailedToShow(String message) throws RemoteException;

    void onUserEarnedReward(NativeAdRequest error) throws RemoteException;
}
