// Stand-in for the ads SDK's callback that a JS reply completes.
package unnamed;

public final class JsCallback {
    public JsCallback(JsFuture future) {
    }
}
