// Stand-in for the ads SDK's IUnifiedNativeAdMapper stub that wraps an adapter's native ad.
package unnamed;

public class MediationAdBinder extends BinderStubBase implements UnifiedNativeAdMapper {
    public MediationAdBinder(MediationAd ad) {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
