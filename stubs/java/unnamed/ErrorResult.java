// Stand-in for the ads SDK's error result: a value and an error code.
package unnamed;

public final class ErrorResult {
    public ErrorResult(Object value, int code) {
    }
}
