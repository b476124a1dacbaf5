// Stand-in for ExoPlayer's track selection parameters (ads SDK copy): the viewport a video must fit.
package unnamed;

public class TrackSelectionConstraints {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
