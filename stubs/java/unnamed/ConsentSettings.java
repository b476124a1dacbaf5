// Stand-in for Firebase measurement's consent settings (its consent types).
package unnamed;

public final class ConsentSettings {
    public enum Type {
        AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
    }
}
