// Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo (ads SDK copy): one selectable video track.
package unnamed;

public class VideoTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final TrackSelectionConstraints parameters;
    public final int support;
    public final boolean isSuitableForViewport;

    public VideoTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, TrackSelectionConstraints parameters,
            int support, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.isSuitableForViewport = isSuitableForViewport;
    }
}
