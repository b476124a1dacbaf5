// Stand-in for the ads SDK's active-view tracker state.
package unnamed;

public final class ActiveViewState {
    public boolean active;
    public long timestamp;
    public AdState adState;
}
