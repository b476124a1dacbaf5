// Stand-in for the ads SDK's built ad request.
package unnamed;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
