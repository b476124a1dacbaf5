// Stand-in for the ads SDK's app-open ad (AppOpenAd): no ad is ever served, every load answers "no fill".
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class k7 {

    /** The load callback (AppOpenAdLoadCallback). */
    public static abstract class a {
        public void j(k7 ad) {
        }

        public void i(lo0 loadAdError) {
        }
    }

    /** Loads an ad for the unit; the answer comes later on the main thread. */
    public static void b(Context context, String adUnitId, c3 request, int orientation, a callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.i(lo0.noFill()));
    }

    public abstract void c(xa2 callback);

    public abstract void d(Activity activity);
}
