// Stand-in for the ads SDK's overlay launcher; the overlay activity belongs to the ads runtime,
// which this build does not have, so nothing is shown.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel info, boolean fromUser) {
    }
}
