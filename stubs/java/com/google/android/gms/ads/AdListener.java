// Stand-in for the ads SDK's public ad listener (com.google.android.gms.ads.AdListener); lo0 is its LoadAdError.
package com.google.android.gms.ads;

import unnamed.lo0;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(lo0 loadAdError) {
    }
}
