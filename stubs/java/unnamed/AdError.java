// Stand-in for the ads SDK's AdError: a code, a message and a domain (no stand-in adapter fails with one).
package unnamed;

public class AdError {
    public int code;
    public String message;
    public String domain;

    /**
     * The parcel is left empty here, while the ads SDK copies code, message and domain into it.
     */
    public final AdErrorParcel toErrorParcel() {
        return new AdErrorParcel();
    }
}
