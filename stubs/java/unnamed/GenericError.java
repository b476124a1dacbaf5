// Stand-in for the ads SDK's error for any failure other than a timeout.
package unnamed;

public final class GenericError extends Exception {
}
