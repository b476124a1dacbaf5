// Stand-in for the ads SDK's session handler.
package unnamed;

public final class SessionHandler {
    public SessionHandler(Object session) {}
}
