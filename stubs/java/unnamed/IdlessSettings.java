// Stand-in for the ads SDK's stored "idless" setting; only the ads runtime, absent here, reads it.
package unnamed;

public final class IdlessSettings {
    public void setIdless(boolean idless) {
    }
}
