/*
 * Dialog click listener that cancels the controller's download with a fixed reason message.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancels the download when the dialog button is clicked.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadController controller;

    public DownloadCancelListener(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the button index is examined, so any button wired to this
        // listener cancels the download.
        controller.cancelDownload("User canceled the download.");
    }
}
