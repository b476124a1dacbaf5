// Stand-in for the ads SDK's mediation ad callback returned once an adapter's ad has loaded.
package unnamed;

public class AdRequestWrapper {
    public AdRequestWrapper(MediationAdapterWrapper adapter) {
    }
}
