// Stand-in for the ads SDK's runnable that sends the active-view JSON to the tracker's web view.
package unnamed;

import org.json.JSONObject;

public final class ActiveViewJsRunnable implements Runnable {
    public final ActiveViewTracker tracker;
    public final JSONObject json;

    public ActiveViewJsRunnable(ActiveViewTracker tracker, JSONObject json, int kind) {
        this.tracker = tracker;
        this.json = json;
    }

    @Override
    public void run() {
        JsWebView view = tracker.videoAd;
        if (view != null) {
            view.dispatchEvent("AFMA_updateActiveView", json);
        }
    }
}
