// Stand-in for the consent SDK's consent info update: it always succeeds, finds that no consent
// form is required, stores that and tells the success listener.
package unnamed;

import android.app.Activity;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentRequestHandler handler;
    private final ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentUpdateTask(ConsentRequestHandler handler, Activity activity, ConsentRequestConfig params,
            ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInfo.OnConsentInfoUpdateFailureListener onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInfoImpl consentInfo = handler.consentInfo;
        consentInfo.storeStatus(ConsentInfo.STATUS_NOT_REQUIRED);
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
