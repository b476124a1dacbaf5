// Stand-in for the ads SDK's owner of a result listener.
package unnamed;

public class ResultNotifier {
    public EventListener listener;
}
