// Stand-in for the ads SDK's owner of a JS bridge.
package unnamed;

public class JsTaskOwner {
    public JsBridge bridge;
}
