// Stand-in for the ads SDK's load error (LoadAdError); field a is the code, 3 = no fill.
package unnamed;

public class lo0 extends v2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public lo0(int code, String message) {
        super(code, message);
    }

    public static lo0 noFill() {
        return new lo0(ERROR_CODE_NO_FILL, "No fill.");
    }
}
