// Stand-in for Firebase measurement's binder-safe call: on a SecurityException retry with the caller's identity cleared.
package unnamed;

import android.os.Binder;

public final class SafeCaller {
    public static Object call(GservicesReadTask task) {
        try {
            return task.call();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return task.call();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
