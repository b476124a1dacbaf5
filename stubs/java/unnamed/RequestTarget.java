// Stand-in for an ads SDK receiver of a request parcel.
package unnamed;

public interface RequestTarget {
    void onRequest(NativeAdRequest request);
}
