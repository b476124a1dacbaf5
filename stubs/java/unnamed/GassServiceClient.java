// Stand-in for the Play services client of the ads SDK's GASS service. Play services isn't here,
// so a connect reports SERVICE_MISSING on the client's looper and the client never connects.
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public class GassServiceClient extends BaseGmsClient {
    private final Handler handler;
    private final BaseOnConnectionFailedListener failedListener;

    public GassServiceClient(Context context, Looper looper, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, int minVersion) {
        this.handler = new Handler(looper);
        this.failedListener = failedListener;
    }

    /**
     * Always posts SERVICE_MISSING to the failure listener, unlike BaseGmsClient, which checks for
     * Play services and binds to the service when it is there.
     */
    public void checkAvailabilityAndConnect() {
        handler.post(() -> failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
    }

    public BinderProxy getService() throws DeadObjectException {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }
}
