// Stand-in for the consent update failure callback the app passes: it logs the failure.
package unnamed;

import android.util.Log;

public final class ConsentUpdateFailureListener implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public static final ConsentUpdateFailureListener INSTANCE = new ConsentUpdateFailureListener();

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "Consent info update failed: " + message);
    }
}
