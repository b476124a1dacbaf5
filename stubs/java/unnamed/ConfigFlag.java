// Stand-in for the ads SDK's config flag: a key and its default.
package unnamed;

public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    private ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag forBoolean(String key, boolean defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }
}
