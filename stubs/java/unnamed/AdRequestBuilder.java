// Stand-in for the ads SDK's ad request builder (AdRequest.Builder internals): the test devices.
package unnamed;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
