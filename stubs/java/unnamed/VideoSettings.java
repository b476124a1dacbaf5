// Stand-in for the ads SDK's video options (VideoOptions) and their builder.
package unnamed;

public final class VideoSettings {
    public static final class Builder {
        public boolean startMuted;
    }

    /**
     * Ignores the builder, unlike the ads SDK's VideoOptions, which keeps its settings such as
     * start muted.
     */
    public VideoSettings(Builder builder) {
    }
}
