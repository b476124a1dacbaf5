// Stand-in for the ads SDK's pending action.
package unnamed;

public interface PendingAction {
    void perform();
}
