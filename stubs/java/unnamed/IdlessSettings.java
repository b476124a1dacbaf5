// Stand-in for the ads SDK's stored "idless" setting.
package unnamed;

public final class IdlessSettings {
    private boolean idless;

    public synchronized void setIdless(boolean idless) {
        this.idless = idless;
    }
}
