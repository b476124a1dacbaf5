// Stand-in for the ads SDK's service that handles a parcelled ad request for a caller.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestService {
    ListenableFuture handleRequest(RequestParcel request, int callingUid);
}
