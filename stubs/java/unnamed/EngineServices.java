// Stand-in for the office engine's system kit, reached from its page view
package unnamed;

public class EngineServices {
    public final ErrorReporter errorReporter = new ErrorReporter();

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }
}
