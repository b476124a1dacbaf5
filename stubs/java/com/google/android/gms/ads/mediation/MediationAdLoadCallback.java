// Stand-in for the ads mediation API's load callback: onSuccess with the loaded ad, onFailure with
// the ads SDK's error (unnamed.v2).
package com.google.android.gms.ads.mediation;

import unnamed.v2;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(v2 adError);
}
