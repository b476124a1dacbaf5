/*
 * Copies the content_vertical_opted_out setting into ContentSettings when settings change. A
 * missing key, or any text other than "true" in any case, stores false.
 */
package unnamed;

import java.util.Map;

public final class ContentOptOutListener implements SettingsListener {
    public final ContentSettings settingsStore;

    public ContentOptOutListener(ContentSettings contentSettings) {
        this.settingsStore = contentSettings;
    }

    @Override
    public final void onSettingsChanged(Map map) {
        this.settingsStore.setVerticalOptedOut(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
    }
}
