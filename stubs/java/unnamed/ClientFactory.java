// Stand-in for the ads SDK's factory of remote clients; the stand-in has no remote side, so it only
// names the factory an AdLoaderBuilderCall runs against.
package unnamed;

public final class ClientFactory {
}
