/*
 * Sends a named event with JSON arguments into a web view and returns a future that completes
 * through a bridge callback. Each call registers a fresh random UUID key on the owner's bridge
 * before dispatching, so the reply can be matched back to this future.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class JsEventTask implements ExceptionMapper
{
    public final JsTaskOwner owner;
    public final String eventName;
    public final JSONObject args;

    public JsEventTask(final JsTaskOwner owner, final String eventName, final JSONObject args) {
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final Future invoke(final Object o) {
        // The argument must be a JsWebViewImpl, or the cast throws ClassCastException.
        final JsWebView jsWebView = (JsWebViewImpl)o;
        final JsBridge bridge = owner.bridge;
        Objects.requireNonNull(bridge);
        final JsFuture jsFuture = new JsFuture();
        // A random key keeps concurrent events from sharing a callback slot.
        final String string = UUID.randomUUID().toString();
        // The callback is registered before dispatch, so a reply that arrives right away still
        // finds it.
        bridge.registerCallback(string, new JsCallback(jsFuture));
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("", string);
            jsonObject.put("args", args);
            jsWebView.dispatchEvent(eventName, jsonObject);
        }
        catch (Exception ex) {
            // A failure while building or sending the payload is delivered through the returned
            // future instead of being thrown.
            jsFuture.setException(ex);
        }
        return jsFuture;
    }
}
