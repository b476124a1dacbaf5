// Stand-in for the ads SDK's holder of a mediation adapter and the ad it loaded.
package unnamed;

public class AdHolder {
    public Object adapter;
    public AdResponse response;
}
