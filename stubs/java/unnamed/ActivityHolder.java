// Stand-in for Play services' LifecycleActivity: holds the activity it wraps.
package unnamed;

import android.app.Activity;

public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
