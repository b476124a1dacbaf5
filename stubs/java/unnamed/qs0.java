// Stand-in for the ads mediation API's load callback (MediationAdLoadCallback): b on success, f on failure.
package unnamed;

import com.google.android.gms.ads.AdError;

public interface qs0 {
    Object b(Object ad);

    void f(AdError error);
}
