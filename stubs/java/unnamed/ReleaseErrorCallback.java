// Stand-in for one of the ads SDK's merged callbacks that release an engine reference.
package unnamed;

public final class ReleaseErrorCallback {
    public ReleaseErrorCallback(int kind) {
    }
}
