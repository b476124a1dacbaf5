// Stand-in for the ads SDK's rtb INativeCallback, as its stub dispatches to it.
package unnamed;

public interface RtbNativeCallback {
    void onSuccess(UnifiedNativeAdMapper mapper);

    void onFailure(String message);

    void onError(NativeAdRequest error);
}
