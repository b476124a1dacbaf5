// Stand-in for the ads SDK's signal that writes itself into a request bundle.
package unnamed;

public interface BundleApplier {
    void applyTo(Object bundleContainer);
}
