// Stand-in for the ads SDK's request configuration (RequestConfiguration): child-directed and
// under-age tags, content rating, test device ids, publisher privacy treatment.
package unnamed;

import java.util.List;

public class ReportInterface {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final int publisherPrivacyPersonalizationState;

    public ReportInterface(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, int privacyState) {
        this.tagForChildDirectedTreatment = childDirected;
        this.tagForUnderAgeOfConsent = underAge;
        this.maxAdContentRating = maxRating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacyPersonalizationState = privacyState;
    }
}
