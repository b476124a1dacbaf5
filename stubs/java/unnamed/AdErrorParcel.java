// Stand-in for the ads SDK's parcel form of an AdError.
package unnamed;

public final class AdErrorParcel {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
