// Stand-in for the ads SDK's signal source: an operation id and the future of its value.
package unnamed;

public interface FutureProvider {
    int getOperationId();

    ListenableFuture createFuture();
}
