// Stand-in for the ads SDK's web view class; the view itself belongs to the ads runtime.
package unnamed;

public abstract class JsWebViewImpl implements JsWebView {
}
