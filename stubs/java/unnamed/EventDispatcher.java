// Stand-in for the ads SDK's event that is dispatched to each listener.
package unnamed;

public interface EventDispatcher {
    void dispatch(Object listener);
}
