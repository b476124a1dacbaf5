// Stand-in for the ads SDK's protobuf settings message of a request (its options field).
package unnamed;

public final class RequestSettings {
    OptionsMessage options;

    public static void setOptions(RequestSettings settings, OptionsMessage options) {
        settings.options = options;
    }

    public RequestSettingsBuilder toBuilder() {
        return new RequestSettingsBuilder(this);
    }
}
