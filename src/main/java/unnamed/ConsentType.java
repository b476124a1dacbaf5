/*
 * Groups ConsentSettings types: STORAGE covers ad and analytics storage, DMA covers ad user data.
 */
package unnamed;

public enum ConsentType {

    STORAGE(ConsentSettings.Type.AD_STORAGE, ConsentSettings.Type.ANALYTICS_STORAGE),
    DMA(ConsentSettings.Type.AD_USER_DATA);

    public final ConsentSettings.Type[] types;

    ConsentType(ConsentSettings.Type... types) {
        this.types = types;
    }

}
