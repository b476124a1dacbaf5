// Stand-in for the ads SDK's second logger entry point; it writes through Logger.
package unnamed;

public final class AdLogger {
    public static void logError(String message, Throwable cause) {
        Logger.logError(message, cause);
    }
}
