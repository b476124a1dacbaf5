// Stand-in for the ads SDK's listener of a web view load result.
package unnamed;

public interface WebViewListener {
    void onWebViewError(boolean success, int errorCode, String description, String failingUrl);
}
