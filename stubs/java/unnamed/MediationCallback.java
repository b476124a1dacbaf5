// Stand-in for the ads SDK's MediationAdLoadCallback.
package unnamed;

public interface MediationCallback {
    void onFailure(AdError adError);

    Object onSuccess(Object ad);
}
