// Stand-in for the ads SDK's AdError: a code, a message and a domain.
package unnamed;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public final AdErrorParcel toErrorParcel() {
        return new AdErrorParcel(code, message, domain);
    }
}
