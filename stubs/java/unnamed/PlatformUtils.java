// Stand-in for the ads SDK's platform utilities.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class PlatformUtils {
    /** Starts the activity; when nothing handles the intent it is logged instead of thrown. */
    public void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No activity handles " + intent, e);
        }
    }
}
