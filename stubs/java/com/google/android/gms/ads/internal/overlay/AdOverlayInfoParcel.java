// Stand-in for play-services-ads' AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
