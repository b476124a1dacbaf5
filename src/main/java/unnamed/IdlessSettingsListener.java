/*
 * Reacts to a settings update by copying the "gad_idless" flag into the shared settings object
 * and, when the flag turns on, calling the idless handler with the stored context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class IdlessSettingsListener implements SettingsListener {
    public final Context context;
    /**
     * Fetched once when the listener is constructed, so later updates all write to that same
     * settings object.
     */
    public final IdlessSettings settings = AppServices.instance.settingsStore.getSettings();

    public IdlessSettingsListener(Context context2) {
        this.context = context2;
    }

    /**
     * An empty map or a missing key leaves the setting unchanged; any value other than "true",
     * ignoring case, parses as false and stores it without calling the handler.
     */
    public final void onSettingsUpdated(Map map) {
        if (!map.isEmpty()) {
            String str = (String) map.get("gad_idless");
            if (str != null) {
                boolean parseBoolean = Boolean.parseBoolean(str);
                this.settings.setIdless(parseBoolean);
                if (parseBoolean) {
                    IdlessHandler.onIdlessEnabled(this.context);
                }
            }
        }
    }
}
