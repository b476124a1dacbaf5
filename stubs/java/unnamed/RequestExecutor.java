// Stand-in for the ads SDK's executor of a parcelled ad request.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestExecutor {
    ListenableFuture executeRequest(RequestParcel request);
}
