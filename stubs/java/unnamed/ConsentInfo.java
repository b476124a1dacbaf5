// Stand-in for the consent SDK's ConsentInformation: the consent state and the update listeners.
package unnamed;

public interface ConsentInfo {
    int STATUS_UNKNOWN = 0;
    int STATUS_NOT_REQUIRED = 1;
    /**
     * UMP's REQUIRED status (2) is absent here.
     */
    int STATUS_OBTAINED = 3;

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
    }
}
