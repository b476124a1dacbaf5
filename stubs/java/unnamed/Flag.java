// Stand-in for the ads SDK's flag: a key with its defaults, read from JSON, a bundle or preferences.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Flag {
    public final String key;
    private final Object defaultValue;

    public Flag(int source, String key, Object defaultValue, Object otherDefault) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    public abstract Object readFromJson(JSONObject json);

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromPreferences(SharedPreferences preferences);

    public abstract void writeToPreferences(SharedPreferences.Editor editor, Object value);
}
