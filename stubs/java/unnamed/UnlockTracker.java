// Stand-in for the ads SDK's tracker of whether the user is present.
package unnamed;

public final class UnlockTracker {
    public volatile boolean userPresent;
}
