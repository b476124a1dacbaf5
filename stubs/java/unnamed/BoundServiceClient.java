// Stand-in for the ads SDK's client of a bound Play services service (binding it is Play services' own).
package unnamed;

public abstract class BoundServiceClient implements ServiceBinding {
}
