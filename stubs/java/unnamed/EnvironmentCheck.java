// Stand-in for Firebase measurement's direct-boot check: from API 24 Gservices is read only once the user has unlocked.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class EnvironmentCheck {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAvailable(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
