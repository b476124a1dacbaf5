/*
 * Ends a pull-to-refresh once the rescan reports its files: the fragment's spinner stops and the
 * app's file lists are rebuilt from the new scan.
 */
package unnamed;

import java.util.ArrayList;

public class RefreshCallback implements FileScanListener {
    public final CategoryFragment fragment;

    public RefreshCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onScanFinished(ArrayList<FileItem> files) {
        fragment.swipeRefresh.setRefreshing(false);
        ContentLoadedRunnable.refreshLists(fragment.getActivity());
    }
}
