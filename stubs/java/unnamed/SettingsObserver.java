// Stand-in for Firebase measurement's Gservices content observer; there is no flag cache here to drop on change.
package unnamed;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }
}
