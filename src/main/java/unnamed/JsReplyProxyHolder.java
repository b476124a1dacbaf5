/*
 * Subclass of the WebKit reply proxy that only stores the boundary interface it was created with
 * and adds no behaviour.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Holds a JavaScript reply proxy boundary interface.
 */
public class JsReplyProxyHolder extends androidx.webkit.JavaScriptReplyProxy {
    /**
     * The field is public and not final, so callers can replace the interface after construction.
     */
    public JsReplyProxyBoundaryInterface boundaryInterface;

    public JsReplyProxyHolder(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
