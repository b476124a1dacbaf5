// Stand-in for the ads SDK's holder of an event listener.
package unnamed;

public class ListenerHolder {
    public EventListener listener;
}
