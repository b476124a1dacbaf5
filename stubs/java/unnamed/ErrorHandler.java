// Stand-in for the ads SDK's listener of an initialization failure.
package unnamed;

public interface ErrorHandler {
    void handleError(InitializationException failure);
}
