// Stand-in for the ads SDK's flag store: a flag's value from the flag preferences once they are
// open, else its default.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagStore {
    private SharedPreferences preferences;

    public synchronized void initialize(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        }
    }

    public synchronized Object get(Flag flag) {
        return preferences == null ? flag.getDefaultValue() : flag.readFromPreferences(preferences);
    }
}
