// Stand-in for androidx.webkit.JavaScriptReplyProxy (webkit is not served here)
package androidx.webkit;

/**
 * This class is empty here, while the androidx class declares an abstract postMessage for replying
 * to page scripts.
 */
public abstract class JavaScriptReplyProxy {
}
