// Stand-in for Play services' ConnectionResult (its status code is not read here).
package unnamed;

public class gm {
}
