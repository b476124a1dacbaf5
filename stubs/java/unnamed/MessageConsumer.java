// Stand-in for the ads SDK's consumer that edits a request message through its builder.
package unnamed;

public interface MessageConsumer {
    void accept(RequestBuilder requestBuilder);
}
