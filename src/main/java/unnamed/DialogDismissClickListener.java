package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.excel.viewer.xlsx.reader.OpenZipRarActivity;

/**
 * OK on the out-of-space dialog: nothing was extracted, so it closes and leaves the archive screen.
 */
public class DialogDismissClickListener implements View.OnClickListener {
    public final OpenZipRarActivity activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(OpenZipRarActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
