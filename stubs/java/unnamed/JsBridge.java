// Stand-in for the ads SDK's JS bridge: the callbacks waiting for a reply, by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class JsBridge {
    private final Map<String, JsCallback> callbacks = new HashMap<>();

    public synchronized void registerCallback(String id, JsCallback callback) {
        callbacks.put(id, callback);
    }
}
