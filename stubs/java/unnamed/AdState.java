// Stand-in for the ads SDK's ad visibility state.
package unnamed;

public final class AdState {
    public boolean visible;
}
