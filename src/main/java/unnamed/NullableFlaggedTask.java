/*
 * Keeps only whether a RequestContext was given, not the context itself; createFuture returns an
 * already completed future holding a new ContextMarker in that case and null otherwise.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NullableFlaggedTask implements FutureProvider {
    public final boolean hasContext;

    public NullableFlaggedTask(RequestContext requestContext) {
        this.hasContext = requestContext != null;
    }

    @Override
    public final int getOperationId() {
        return 36;
    }

    @Override
    public final ListenableFuture createFuture() {
        ContextMarker marker = this.hasContext ? new ContextMarker() : null;
        return Futures.immediateFuture(marker);
    }
}
