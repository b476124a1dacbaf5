// Stand-in for the ads SDK's callback that a JS reply completes.
package unnamed;

public final class JsCallback {
    public final JsFuture future;

    public JsCallback(JsFuture future) {
        this.future = future;
    }
}
