/*
 * Runs after the consent information updates. It does nothing unless ads may be requested. When
 * they may, it stores a flag in the UNITEDXLSXREADER preferences and starts MobileAds.
 */
package unnamed;

import android.content.Context;

import com.excel.viewer.xlsx.reader.StartActivity;
import com.google.android.gms.ads.MobileAds;

/**
 * Once the consent state allows ads, the consent request is not repeated on later launches and the
 * ads SDK starts (at most once per activity).
 */
public class ConsentUpdateSuccessListener implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final StartActivity activity;

    public ConsentUpdateSuccessListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (!activity.consentInfo.canRequestAds()) {
            return;
        }
        // apply writes in the background, so the flag may not be on disk yet when this method
        // returns.
        activity.getSharedPreferences("UNITEDXLSXREADER", Context.MODE_PRIVATE).edit()
                .putBoolean("show_gdpr_messageXLS", true).apply();
        // getAndSet returns the old value and sets true in one step, so a repeated success
        // callback skips initialize.
        if (!activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity);
        }
    }
}
