/*
 * Starts a file scan whose results go to the given listener, such as RefreshCallback.
 */
package unnamed;

import android.app.Activity;

/**
 * The rescan behind pull to refresh.
 */
public class RefreshTask extends FileScanTask {
    public RefreshTask(FileScanListener listener, Activity activity) {
        super(listener, activity, "", "refresh");
    }
}
