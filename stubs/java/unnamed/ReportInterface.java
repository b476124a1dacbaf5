// Stand-in for the ads SDK's request configuration (RequestConfiguration): child-directed and
// under-age tags, content rating, test device ids, publisher privacy treatment.
package unnamed;

import java.util.List;

public class ReportInterface {
    public ReportInterface(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, int privacyState) {
    }
}
