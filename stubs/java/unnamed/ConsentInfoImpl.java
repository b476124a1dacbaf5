// Stand-in for the consent SDK's ConsentInformation implementation: the consent status is kept in
// the SDK's own preferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfoImpl implements ConsentInfo {
    private static final String KEY_STATUS = "consent_status";

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentRequestHandler requestHandler = new ConsentRequestHandler(this);
    private final SharedPreferences store;

    public ConsentInfoImpl(Context context) {
        store = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    @Override
    public boolean canRequestAds() {
        int status = store.getInt(KEY_STATUS, STATUS_UNKNOWN);
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }

    public void storeStatus(int status) {
        store.edit().putInt(KEY_STATUS, status).apply();
    }
}
