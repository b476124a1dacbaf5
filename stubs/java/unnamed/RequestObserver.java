// Stand-in for an ads SDK observer of a request parcel.
package unnamed;

public interface RequestObserver {
    void onRequestReceived(NativeAdRequest request);
}
