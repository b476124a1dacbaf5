/*
 * Holds a context and a bound-service client behind a lock. unbind disconnects the client, clears
 * it and flushes pending Binder commands, so a repeat call finds null and does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public final class ConnectionHolder {
    public final Object lock;
    public final Context context;
    public BoundServiceClient connection;
    public boolean bound;

    public ConnectionHolder(Context context) {
        this.lock = new Object();
        this.context = context;
    }

    public static void unbind(ConnectionHolder connectionHolder) {
        // The lock makes the null check, disconnect and clear one step for other users of lock.
        synchronized(connectionHolder.lock) {
            ServiceBinding binding = connectionHolder.connection;
            if (binding == null) {
                return;
            }
            binding.disconnect();
            connectionHolder.connection = null;
            Binder.flushPendingCommands();
        }
    }
}
