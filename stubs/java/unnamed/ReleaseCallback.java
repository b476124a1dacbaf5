// Stand-in for one of the ads SDK's merged callbacks that release an engine reference.
package unnamed;

public final class ReleaseCallback {
    public ReleaseCallback(int kind) {
    }
}
