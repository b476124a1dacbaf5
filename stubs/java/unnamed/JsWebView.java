// Stand-in for the ads SDK's web view that JS events are sent to.
package unnamed;

import org.json.JSONObject;

public interface JsWebView {
    void dispatchEvent(String event, JSONObject data);
}
