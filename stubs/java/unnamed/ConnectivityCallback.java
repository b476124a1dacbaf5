// Stand-in for the network callback inside Glide's connectivity monitor (private in Glide); outer is its monitor
package unnamed;

public class ConnectivityCallback {
    public FrameworkConnectivityMonitor outer;
}
