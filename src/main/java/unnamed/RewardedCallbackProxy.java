/*
 * Client-side binder proxy that forwards three rewarded-ad events to another process. Each method
 * fills a parcel and sends it under its own transaction code: 2 for closed, 3 for a failure
 * message and 4 for an earned reward.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxyBase implements RewardedCallback {
    public RewardedCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }

    @Override
    public final void onAdClosed() {
        // Each code must match the receiving side's dispatch. Changing one routes the call to a
        // different handler.
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdFailedToShow(String message) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(message);
        transact(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onUserEarnedReward(NativeAdRequest nativeAdRequest) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, nativeAdRequest);
        transact(4, obtainAndWriteInterfaceToken);
    }
}
