// Stand-in for the ads SDK's JS bridge: the callbacks wait for replies from the ads runtime's web
// view, which this build does not have.
package unnamed;

public final class JsBridge {
    public void registerCallback(String id, JsCallback callback) {
    }
}
