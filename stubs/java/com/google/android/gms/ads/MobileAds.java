// Stand-in for the ads SDK's entry point (MobileAds): initialization only records that it ran.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static boolean initialized;

    /**
     * Only logs once, whereas the SDK starts its ad services.
     */
    public static void initialize(Context context) {
        if (!initialized) {
            initialized = true;
            Log.i("MobileAds", "ads SDK stand-in initialized: no ads are served");
        }
    }
}
