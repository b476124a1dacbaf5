// Stand-in for the ads SDK's flag registry: the flags the callers read and the store's start.
package unnamed;

import android.content.Context;

public final class Flags {
    public static final Flag preloadEnabled = new BooleanFlag(1, "gads:preload:enabled", false, false);
    public static final Flag storeJsonConfig = new BooleanFlag(1, "gads:json_config:store", true, true);

    public static void initialize(Context context) {
        SettingsProvider.instance.flagStore.initialize(context);
    }
}
