/*
 * Creates a partial wake lock tagged "WorkManager: " plus the given name, without acquiring it. It
 * records the tag in a static weak map, which lets the lock be collected once nothing else
 * references it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.WeakHashMap;

public class WakeLockHelper {
	public static final String tag = Logger.tagWithPrefix("WakeLocks");
	public static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags = new WeakHashMap<>();

	public static PowerManager.WakeLock newWakeLock(Context context, String name) {
		PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		String fullTag = Text.concat("WorkManager: ", name);
		PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, fullTag);
		// The map is locked because WeakHashMap is not thread-safe and this map is shared by every
		// call.
		synchronized(wakeLockTags) {
			wakeLockTags.put(wakeLock, fullTag);
			return wakeLock;
		}
	}
}
