// Stand-in for the ads SDK's process-wide settings holder that MobileAds.setRequestConfiguration writes.
package unnamed;

public class MobileAdsSettings {
    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object lock = new Object();
    public ReportInterface pendingState;
    public ReportInterface appliedState;

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }
}
