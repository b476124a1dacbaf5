// Stand-in for the ads SDK's supplier of an ad overlay's info.
package unnamed;

public interface OverlayInfoSupplier {
    Object get();
}
