// Stand-in for the ads SDK's compiled-in feature flags: each holds its default value.
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags adPreload = new FeatureFlags(Boolean.FALSE);

    private final Object value;

    private FeatureFlags(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
