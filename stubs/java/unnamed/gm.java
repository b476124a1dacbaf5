// Stand-in for Play services' ConnectionResult: a status code.
package unnamed;

public class gm {
    public static final int SERVICE_MISSING = 1;

    public final int a;

    public gm(int statusCode) {
        this.a = statusCode;
    }
}
