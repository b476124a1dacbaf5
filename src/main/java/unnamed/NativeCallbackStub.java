/*
 * Binder stub that decodes incoming transactions for a native ad bidding callback and forwards
 * them to the subclass, which must also be an RtbNativeCallback. Code 1 carries a binder for a
 * unified native ad mapper, code 2 a string, and code 3 a parcelable request. For each code the
 * payload is read, the parcel is checked with checkFullyRead, and the matching callback runs.
 * Unknown codes return false. Handled codes write a no-exception reply and return true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCallbackStub extends BinderStubBase implements NativeCallback
{
    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n == 1) {
            UnifiedNativeAdMapper unifiedNativeAdMapperProxy = null;
            final IBinder strongBinder = parcel.readStrongBinder();
            if (strongBinder != null) {
                // A binder from the same process yields its local object directly; otherwise a
                // proxy wraps the remote binder. A null binder leaves the mapper null, so
                // onSuccess receives null.
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                UnifiedNativeAdMapper unifiedNativeAdMapperProxy2;
                if (queryLocalInterface instanceof UnifiedNativeAdMapper) {
                    unifiedNativeAdMapperProxy2 = (UnifiedNativeAdMapper)queryLocalInterface;
                }
                else {
                    unifiedNativeAdMapperProxy2 = new UnifiedNativeAdMapperProxy(strongBinder);
                }
                unifiedNativeAdMapperProxy = unifiedNativeAdMapperProxy2;
            }
            ParcelUtils.checkFullyRead(parcel);
            ((RtbNativeCallback) this).onSuccess(unifiedNativeAdMapperProxy);
        }
        else if (n != 2) {
            if (n != 3) {
                return false;
            }
            final NativeAdRequest nativeAdRequest = (NativeAdRequest)ParcelUtils.readParcelable(parcel, NativeAdRequest.CREATOR);
            ParcelUtils.checkFullyRead(parcel);
            ((RtbNativeCallback) this).onError(nativeAdRequest);
        }
        else {
            final String string = parcel.readString();
            ParcelUtils.checkFullyRead(parcel);
            ((RtbNativeCallback) this).onFailure(string);
        }
        // Reached only for codes 1, 2 and 3, after their callback has returned.
        parcel2.writeNoException();
        return true;
    }
}
