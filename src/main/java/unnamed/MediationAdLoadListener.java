/*
 * Relays the result of a mediation ad load to an ad listener. On failure it logs a warning that
 * names the adapter class and the error's code, message and domain, then reports the error to the
 * listener in three forms. On success it stores the response on the shared holder, signals that
 * the ad loaded, and returns a wrapper around the same listener.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationAdLoadListener implements MediationCallback {
    public final AdHolder holder;
    public final AdListener adListener;
    
    public MediationAdLoadListener(final AdHolder holder, final AdListener adListener) {
        this.adListener = adListener;
        this.holder = holder;
    }
    
    @Override
    public final void onFailure(final AdError adError) {
        try {
            final String canonicalName = this.holder.adapter.getClass().getCanonicalName();
            final int code = adError.code;
            final String message = adError.message;
            final String domain = adError.domain;
            // Presizes the builder from the string lengths. String.valueOf turns a null name,
            // message or domain into "null" instead of throwing.
            final StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 47 + String.valueOf(message).length() + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to loaded mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            Logger.warn(sb.toString());
            // These listener calls can throw RemoteException. If any one throws, the remaining
            // calls are skipped and the exception is only logged.
            this.adListener.onFailedWithError(adError.toErrorParcel());
            this.adListener.onFailedWithMessage(adError.code, adError.message);
            this.adListener.onFailedWithCode(adError.code);
        }
        catch (RemoteException ex) {
            Logger.error("", ex);
        }
    }
    
    @Override
    public final Object onSuccess(final Object o) {
        final AdResponse adResponse = (AdResponse)o;
        try {
            // The response is stored before the listener is notified, so the holder already has it
            // when onAdLoaded runs.
            this.holder.response = adResponse;
            this.adListener.onAdLoaded();
        }
        catch (RemoteException ex) {
            Logger.error("", ex);
        }
        // The wrapper is returned even if notifying the listener failed.
        return new MediationAdWrapper(this.adListener);
    }
}
