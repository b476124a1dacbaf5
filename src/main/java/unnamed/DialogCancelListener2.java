package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The full-screen view's "no file" dialog, cancelled, also closes the screen.
 */
public class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogCancelListener2(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
        activity.finish();
    }
}
