// Stand-in for the ads SDK's built ad request.
package unnamed;

import java.util.ArrayList;

public final class AdRequestData {
    public final ArrayList<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }
}
