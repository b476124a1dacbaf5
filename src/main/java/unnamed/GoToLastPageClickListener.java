/*
 * Jumps through the go-to-page controller, using pageCount as the target page.
 */
package unnamed;

import android.view.View;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;

/**
 * The snackbar's action: shows the document's last page.
 */
public class GoToLastPageClickListener implements View.OnClickListener {
    public final DocumentReadActivity activity;

    public GoToLastPageClickListener(DocumentReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The action can fire after the screen is destroyed or while the document controller is
        // unavailable; the tap then does nothing.
        if (!activity.destroyed && !ViewUtils.isUnavailable(activity.documentController)) {
            activity.goToPageDialogController.goToPage(activity.documentController, activity.pageCount);
        }
    }
}
