// Stand-in for the ads SDK's error result: a value and an error code.
package unnamed;

public final class ErrorResult {
    public final Object value;
    public final int code;

    public ErrorResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
