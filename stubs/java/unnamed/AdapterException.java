// Stand-in for the ads SDK's mediation adapter failure.
package unnamed;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
