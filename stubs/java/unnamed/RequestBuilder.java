// Stand-in for the builder of the ads SDK's protobuf request message.
package unnamed;

public final class RequestBuilder extends MessageBuilder<RequestMessage> {
    public RequestBuilder(RequestMessage instance) {
        super(instance);
    }

    @Override
    protected RequestMessage copy(RequestMessage message) {
        RequestMessage copy = new RequestMessage();
        RequestMessage.setSettings(copy, message.getSettings());
        return copy;
    }
}
