// Stand-in for the ads SDK's parcel form of the video options.
package unnamed;

public final class VideoSettingsParcel {
    public VideoSettingsParcel(VideoSettings settings) {
    }
}
