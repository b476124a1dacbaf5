/*
 * Dismissing before finishing takes down the dialog's window while its activity still exists; both
 * steps run on every tap.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * OK on an error dialog closes the dialog and the screen behind it.
 */
public class DialogButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
