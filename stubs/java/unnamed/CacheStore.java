// Stand-in for the ads SDK's cache store.
package unnamed;

public final class CacheStore {
}
