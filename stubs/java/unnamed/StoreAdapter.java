// Stand-in for the ads SDK's adapter over a store.
package unnamed;

public final class StoreAdapter {
    public StoreAdapter(Store store) {}
}
