/*
 * Runnable that stores a new connected flag on the callback's outer object and tells its listener
 * only when that value actually changed.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Objects;

/**
 * Applies a connectivity change and notifies the listener when the state changed.
 */
public class ConnectivityUpdater implements Runnable {
    public final ConnectivityCallback callback;
    public final boolean connected;

    public ConnectivityUpdater(ConnectivityCallback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        Objects.requireNonNull(callback);
        // Must run on the main thread, and the check throws otherwise. This keeps every read and
        // write of the shared flag on one thread.
        Util.assertMainThread();

        final boolean wasConnected = callback.outer.connected;
        callback.outer.connected = connected;
        // Repeating the same state leaves the listener uncalled.
        if (wasConnected != connected) {
            callback.outer.listener.onConnectivityChanged(connected);
        }
    }
}
