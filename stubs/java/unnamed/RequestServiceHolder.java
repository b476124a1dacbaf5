// Stand-in for the ads SDK's holder of the request service's Dagger provider.
package unnamed;

public class RequestServiceHolder {
    public Provider3 serviceSupplier;
}
