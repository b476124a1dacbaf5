/*
 * Abstract BinderStubBase subtype implementing RemoteInterface, built with a null superclass
 * argument.
 */
package unnamed;

public abstract class AbstractProxyBase extends BinderStubBase implements RemoteInterface {
    public static final int NO_FLAGS = 0;

    protected AbstractProxyBase() {
        super(null);
    }

}
