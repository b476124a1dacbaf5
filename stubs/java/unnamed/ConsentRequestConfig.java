// Stand-in for the consent SDK's request parameters (ConsentRequestParameters) and their builder.
package unnamed;

public final class ConsentRequestConfig {
    public static final class Builder {
        public ConsentDebugConfig debugConfig;
        public boolean tagForUnderAge;
    }

    public ConsentRequestConfig(Builder builder) {
    }
}
