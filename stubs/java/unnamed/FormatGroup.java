// Stand-in for ExoPlayer's TrackGroup (ads SDK copy): the formats of one group.
package unnamed;

public class FormatGroup {
    public int length;
    public TrackFormat[] formats;
}
