// Stand-in for the ads SDK's listener of ad visibility state.
package unnamed;

public interface AdStateListener {
    void onAdStateChanged(AdState state);
}
