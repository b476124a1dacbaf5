// Stand-in for the ads SDK's protobuf request message (its settings field).
package unnamed;

public final class RequestMessage {
    private RequestSettings settings = new RequestSettings();

    public RequestSettings getSettings() {
        return settings;
    }

    public static void setSettings(RequestMessage message, RequestSettings settings) {
        message.settings = settings;
    }
}
