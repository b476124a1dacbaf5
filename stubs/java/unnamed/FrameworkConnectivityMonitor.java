// Stand-in for Glide's framework connectivity monitor (private in Glide): last known state and its listener
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class FrameworkConnectivityMonitor {
    public boolean connected;
    public ConnectivityMonitor.ConnectivityListener listener;
}
