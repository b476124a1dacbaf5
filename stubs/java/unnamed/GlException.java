// Stand-in for ExoPlayer's GlUtil.GlException (as copied into the ads SDK).
package unnamed;

public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
