// Stand-in for the ads mediation API's native ad mapper that an adapter hands back.
package unnamed;

public abstract class MediationAd {
}
