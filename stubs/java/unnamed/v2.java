// Stand-in for the ads SDK's error (AdError): a code and a message.
package unnamed;

public class v2 {
    public final int a;
    public final String b;

    public v2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** The error as the parcel that crosses a binder. */
    public NativeAdRequest a() {
        return new NativeAdRequest(a, b);
    }
}
