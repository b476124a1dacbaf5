// Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo (ads SDK copy): one selectable video track.
package unnamed;

public class VideoTrackInfo {
    /**
     * Stores nothing, unlike ExoPlayer's VideoTrackInfo, which derives its selection scores from
     * the format.
     */
    public VideoTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, TrackSelectionConstraints parameters,
            int support, boolean isSuitableForViewport) {
    }
}
