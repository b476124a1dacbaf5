// Stand-in for the ads SDK's registry of remote client factories (the process-wide entry point of
// its client side).
package unnamed;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
