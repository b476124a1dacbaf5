/*
 * Receives the start and end of a file scan begun by HomeFragment. At the start the host's
 * rootLayout loader is shown; at the end it is hidden and the activity's file lists are refreshed
 * through ContentLoadedRunnable.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Shows the home screen's loader while the scan it started runs, then reloads the pages.
 */
public class LoadCallback implements FileScanListener {
    public final HomeFragment host;

    public LoadCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onScanStarted() {
        host.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScanFinished(ArrayList<FileItem> files) {
        host.rootLayout.setVisibility(View.GONE);
        ContentLoadedRunnable.refreshLists(host.getActivity());
    }
}
