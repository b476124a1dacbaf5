// Stand-in for the ads SDK's content settings.
package unnamed;

public final class ContentSettings {
    private boolean verticalOptedOut;

    public synchronized void setVerticalOptedOut(boolean optedOut) {
        this.verticalOptedOut = optedOut;
    }
}
