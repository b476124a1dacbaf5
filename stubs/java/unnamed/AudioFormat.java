// Stand-in for ExoPlayer's AudioProcessor.AudioFormat (as copied into the ads SDK).
package unnamed;

/**
 * Holds none of ExoPlayer's sample rate, channel count or encoding.
 */
public final class AudioFormat {
}
