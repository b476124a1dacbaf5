// Stand-in for the consent update failure callback the app passes; the stand-in update never fails.
package unnamed;

public final class ConsentUpdateFailureListener implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public static final ConsentUpdateFailureListener INSTANCE = new ConsentUpdateFailureListener();
}
