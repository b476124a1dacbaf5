/*
 * Stores received JSON on the owning ConfigHolder, but only when the object is non-null and the
 * storeJsonConfig flag reads true.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonListener {
    public final ConfigHolder owner;

    public JsonCallbackAdapter(ConfigHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onJsonReceived(JSONObject json) {
        if (json == null || !((Boolean) SettingsProvider.instance.flagStore.get(Flags.storeJsonConfig)).booleanValue()) {
            return;
        }
        // The write is made under the owner's monitor, so code that also locks the owner sees
        // either the old object or the new one.
        synchronized (this.owner) {
            this.owner.jsonConfig = json;
        }
    }
}
