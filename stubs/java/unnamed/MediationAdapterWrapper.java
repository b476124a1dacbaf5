// Stand-in for the ads SDK's wrapper around a mediation adapter.
package unnamed;

public class MediationAdapterWrapper {
}
