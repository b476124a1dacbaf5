// Stand-in for the ads SDK's initialization failure.
package unnamed;

public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
