// Stand-in for ExoPlayer's AudioProcessor.UnsupportedAudioFormatException (as copied into the ads SDK).
package unnamed;

public final class UnsupportedAudioFormatException extends Exception {
}
