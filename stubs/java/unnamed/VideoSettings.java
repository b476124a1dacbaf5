// Stand-in for the ads SDK's video options (VideoOptions) and their builder.
package unnamed;

public final class VideoSettings {
    public final boolean startMuted;

    public static final class Builder {
        public boolean startMuted = true;
    }

    public VideoSettings(Builder builder) {
        this.startMuted = builder.startMuted;
    }
}
