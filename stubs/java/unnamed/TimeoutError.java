// Stand-in for the ads SDK's timeout error, carrying an error code.
package unnamed;

public final class TimeoutError extends Exception {
    public TimeoutError(int code) {
    }
}
