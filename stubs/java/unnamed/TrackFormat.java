// Stand-in for ExoPlayer's Format (ads SDK copy): a video track's size, -1 where unknown.
package unnamed;

public class TrackFormat {
    public int width = -1;
    public int height = -1;

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
