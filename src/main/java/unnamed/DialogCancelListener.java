/*
 * Runs when the dialog is cancelled, for example with the back key. It dismisses, then finishes
 * the activity, the same two steps as DialogButtonClickListener, so every way out of the error
 * dialog also leaves the screen.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A cancelled error dialog also closes the screen that showed it.
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogCancelListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
        activity.finish();
    }
}
