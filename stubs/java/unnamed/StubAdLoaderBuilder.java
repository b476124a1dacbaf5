// Stand-in for the ads SDK's fallback ad loader builder, used when the remote builder fails: no ad
// unit and no listeners.
package unnamed;

public final class StubAdLoaderBuilder extends RemoteAdLoaderBuilder {
    public StubAdLoaderBuilder() {
        super(null);
    }
}
