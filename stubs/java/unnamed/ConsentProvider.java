// Stand-in for the consent SDK's entry point (UserMessagingPlatform.getConsentInformation): one
// ConsentInfoImpl per application.
package unnamed;

import android.content.Context;

public final class ConsentProvider {
    private static ConsentProvider instance;

    private final Context context;
    private final ConsentInfoImpl consentInfo;

    private ConsentProvider(Context context) {
        this.context = context;
        this.consentInfo = new ConsentInfoImpl(context);
    }

    public static synchronized ConsentProvider from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentProvider(app);
        }
        return instance;
    }

    public ConsentInfoImpl getConsentInfo() {
        return consentInfo;
    }
}
