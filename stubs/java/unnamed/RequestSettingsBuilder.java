// Stand-in for the builder of the ads SDK's request settings message.
package unnamed;

public final class RequestSettingsBuilder extends MessageBuilder<RequestSettings> {
    public RequestSettingsBuilder(RequestSettings instance) {
        super(instance);
    }

    @Override
    protected RequestSettings copy(RequestSettings message) {
        RequestSettings copy = new RequestSettings();
        RequestSettings.setOptions(copy, message.options);
        return copy;
    }
}
