// Stand-in for the ad a mediation adapter loaded.
package unnamed;

public class AdResponse {
}
