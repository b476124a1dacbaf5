// Stand-in for the ads SDK's load failure (its error code is not read here).
package unnamed;

public final class LoadError extends Exception {
    public LoadError(int code, String message) {
        super(message);
    }
}
