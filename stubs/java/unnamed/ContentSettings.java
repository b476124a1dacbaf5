// Stand-in for the ads SDK's content settings; only the ads runtime, absent here, reads them.
package unnamed;

public final class ContentSettings {
    public void setVerticalOptedOut(boolean optedOut) {
    }
}
