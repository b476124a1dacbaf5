// Stand-in for the ads SDK's signal source: an operation id and the future of its value.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {
    int getOperationId();

    ListenableFuture createFuture();
}
