// Stand-in for the ads SDK's listener told of a result.
package unnamed;

public interface EventListener {
    void notifyResult();
}
