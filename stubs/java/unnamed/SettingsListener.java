// Stand-in for the ads SDK's listener of server settings, as the callers name its method twice:
// implementers name onSettingsChanged() or onSettingsUpdated(), each falls back to the other.
package unnamed;

import java.util.Map;

public interface SettingsListener {
    default void onSettingsChanged(Map map) {
        onSettingsUpdated(map);
    }

    default void onSettingsUpdated(Map map) {
        onSettingsChanged(map);
    }
}
