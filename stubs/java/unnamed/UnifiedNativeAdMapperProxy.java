// Stand-in for the ads SDK's IUnifiedNativeAdMapper proxy on a remote binder.
package unnamed;

import android.os.IBinder;

public class UnifiedNativeAdMapperProxy extends BinderProxyBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
}
