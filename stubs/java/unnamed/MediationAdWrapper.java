// Stand-in for the ads SDK's mediation ad callback wrapper around an ad listener.
package unnamed;

public final class MediationAdWrapper {
    public MediationAdWrapper(AdListener adListener) {
    }
}
