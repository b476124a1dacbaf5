/*
 * Value provider that reads keys from Gservices and returns null whenever it cannot. The context
 * constructor registers a content observer on the Gservices URI, including descendants.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

/** Value provider that loads config from Gservices. */
public final class GservicesLoader implements ValueProvider {

  public static GservicesLoader instance;

  public final Context context;
  public final ContentObserver contentObserver;

  /**
   * With no context, getValue returns null for every key.
   */
  public GservicesLoader() {
    this.context = null;
    this.contentObserver = null;
  }

  public GservicesLoader(Context context) {
    this.context = context;
    contentObserver = new SettingsObserver();
    context.getContentResolver().registerContentObserver(Gservices.CONTENT_URI, true, contentObserver);
  }

  @Override
  public final Object getValue(String key) {
    if (context == null) {
      return null;
    }
    if (EnvironmentCheck.isSupported() && !EnvironmentCheck.isAvailable(context)) {
      return null;
    }
    try {
      // The read runs as a GservicesReadTask through SafeCaller. The listed exceptions are logged
      // and turned into a null result.
      return (String) SafeCaller.call(new GservicesReadTask(this, key));
    } catch (IllegalStateException | SecurityException | NullPointerException e) {
      Log.e(TAG, "Unable to read GServices for: " + key, e);
    }
    return null;
  }

  private static final String TAG = "GservicesLoader";
}
