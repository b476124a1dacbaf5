// Stand-in for the ads SDK's future type (a Guava ListenableFuture under another name).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Future<V> extends ListenableFuture<V> {
}
