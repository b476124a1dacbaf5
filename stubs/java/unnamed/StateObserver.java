// Stand-in for the ads SDK's observer of state changes.
package unnamed;

public interface StateObserver {
    void onStateChanged(StateSnapshot snapshot);
}
