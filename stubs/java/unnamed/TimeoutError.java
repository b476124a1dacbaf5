// Stand-in for the ads SDK's timeout error, carrying an error code.
package unnamed;

public final class TimeoutError extends Exception {
    public final int code;

    public TimeoutError(int code) {
        this.code = code;
    }
}
