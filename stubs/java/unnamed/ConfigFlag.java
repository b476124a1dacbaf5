// Stand-in for the ads SDK's config flag: a key and its default, which only the ads runtime reads.
package unnamed;

public final class ConfigFlag {
    public static ConfigFlag forBoolean(String key, boolean defaultValue) {
        return new ConfigFlag();
    }
}
