// Stand-in for the ads SDK's value consumer (a Consumer under another name).
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
