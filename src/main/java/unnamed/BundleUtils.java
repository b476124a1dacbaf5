/*
 * Builds a new Bundle holding a single string under the given key.
 */
package unnamed;

import android.os.Bundle;

public class BundleUtils {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
