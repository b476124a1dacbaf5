/*
 * Client-side binder proxy for the purchase listener interface. It only sets the interface
 * descriptor and declares no calls of its own.
 */
package unnamed;

import android.os.IBinder;

public final class PlayStorePurchaseListenerProxy extends BinderProxyBase implements PlayStorePurchaseListener {
    public PlayStorePurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener", 0);
    }
}
