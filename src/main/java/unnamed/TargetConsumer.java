/*
 * Hands the stored NativeAdRequest to whatever object it receives. It treats that object as a
 * RequestTarget when variant is 0 and as a RequestObserver otherwise.
 */
package unnamed;

public final class TargetConsumer implements ValueConsumer {
    public final int variant;
    public final NativeAdRequest request;

    public TargetConsumer(NativeAdRequest request, int variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        // The variant selects which kind of receiver gets the request.
        switch (this.variant) {
            case 0:
                ((RequestTarget) obj).onRequest(this.request);
                return;
            // Every nonzero variant ends up here, so an object that is not a RequestObserver
            // throws ClassCastException.
            default:
                ((RequestObserver) obj).onRequestReceived(this.request);
                return;
        }
    }
}
