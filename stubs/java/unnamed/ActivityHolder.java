// Stand-in for Play services' LifecycleActivity: wraps an activity.
package unnamed;

import android.app.Activity;

public class ActivityHolder {
    public ActivityHolder(Activity activity) {
    }
}
