/*
 * Reports whether the device has an active network that is connected. It returns false when there
 * is no connectivity service or no active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means a network link is up; it does not test whether any server is reachable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
