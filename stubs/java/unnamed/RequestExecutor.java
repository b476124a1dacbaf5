// Stand-in for the ads SDK's executor of a parcelled ad request.
package unnamed;

public interface RequestExecutor {
    ListenableFuture executeRequest(RequestParcel request);
}
