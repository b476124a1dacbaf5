/*
 * Boolean flag that reads its value from a JSON object, a Bundle or SharedPreferences and can
 * write it back to preferences. In each source, a missing key yields the default given at
 * construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {
  public BooleanFlag(int flagFactoryId, String key, Boolean defaultValue, Boolean otherDefault) {
    super(flagFactoryId, key, defaultValue, otherDefault);
  }

  @Override
  public final Object readFromJson(JSONObject json) {
    return json.optBoolean(key, ((Boolean) getDefaultValue()).booleanValue());
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // The Bundle key is the flag key with a fixed prefix. If the prefixed entry is absent, the
    // default is returned, not false.
    return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
        ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(key)))
        : (Boolean) getDefaultValue();
  }

  @Override
  public final Object readFromPreferences(SharedPreferences preferences) {
    return Boolean.valueOf(preferences.getBoolean(key, (Boolean) getDefaultValue()));
  }

  @Override
  public final void writeToPreferences(SharedPreferences.Editor editor, Object value) {
    editor.putBoolean(key, (Boolean) value);
  }
}
