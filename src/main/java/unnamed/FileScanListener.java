/*
 * onScanStarted comes before the walk and onScanFinished after it, both on the main thread.
 */
package unnamed;

import java.util.ArrayList;

public interface FileScanListener {
    void onScanStarted();

    void onScanFinished(ArrayList<FileItem> files);
}
