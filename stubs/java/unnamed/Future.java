// Stand-in for the ads SDK's future type (a Guava ListenableFuture under another name).
package unnamed;

public interface Future<V> extends ListenableFuture<V> {
}
