// Stand-in for the consent SDK's request handler: its executor runs the update later on the main
// thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentRequestHandler {
    public final ConsentInfoImpl consentInfo;
    public final Executor executor;

    public ConsentRequestHandler(ConsentInfoImpl consentInfo) {
        this.consentInfo = consentInfo;
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
    }
}
