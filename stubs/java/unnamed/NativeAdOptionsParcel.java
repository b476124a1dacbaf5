// Stand-in for the ads SDK's native ad options parcel; the stand-in serves no ad, so the options go
// unread.
package unnamed;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoSettingsParcel videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowedInSwipe, int swipeDirection) {
    }
}
