/*
 * Keeps the latest ad visibility snapshot and, once started, pushes it to a JavaScript view
 * whenever the ad state changes. Each change overwrites the shared ActiveViewState, converts it to
 * JSON and hands a runnable to the executor, but only when a video view is attached.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewTracker implements AdStateListener {

    public final Executor executor;
    public final ActiveViewJsonBuilder jsonBuilder;
    public boolean started = false;
    public boolean paused = false;
    public final TimeSource clock;
    public final ActiveViewState activeViewState = new ActiveViewState();
    public JsWebView videoAd;

    @Override
    public final void onAdStateChanged(AdState adState) {
        // A paused tracker always reports inactive, whatever the ad's own visibility says.
        activeViewState.active = paused ? false : adState.visible;
        activeViewState.timestamp = clock.now();
        activeViewState.adState = adState;
        if (started) {
            sendActiveViewJs();
        }
    }

    public ActiveViewTracker(Executor executor, ActiveViewJsonBuilder jsonBuilder, TimeSource clock) {
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    public final void sendActiveViewJs() {
        try {
            // The JSON is built before the null check on videoAd, so build errors are logged even
            // when no view is attached.
            final JSONObject activeViewJsonObject1 = jsonBuilder.build(activeViewState);
            if (videoAd != null) {
                executor.execute(new ActiveViewJsRunnable(this, activeViewJsonObject1, 1));
            }
        } catch (JSONException e) {
            AdLogger.logError("Failed to call video active view js", e);
        }
    }
}
