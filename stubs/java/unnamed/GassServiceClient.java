// Stand-in for the Play services client of the ads SDK's GASS service. Play services isn't here,
// so a connect reports SERVICE_MISSING on the client's looper and the client never connects.
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;

public class GassServiceClient extends qa {
    private final Handler handler;
    private final qa.b failedListener;

    public GassServiceClient(Context context, Looper looper, qa.a callbacks, qa.b failedListener, int minVersion) {
        this.handler = new Handler(looper);
        this.failedListener = failedListener;
    }

    /** Connects. */
    public void n() {
        handler.post(() -> failedListener.X(new gm()));
    }

    /** The connected service. */
    public BinderProxy E() throws DeadObjectException {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    /** Is connected. */
    public boolean a() {
        return false;
    }

    /** Is connecting. */
    public boolean g() {
        return false;
    }

    /** Disconnects. */
    public void p() {
    }
}
