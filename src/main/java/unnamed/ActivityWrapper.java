/*
 * Wraps an Activity by passing it unchanged to ActivityHolder's constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityWrapper extends ActivityHolder {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}
