package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A read error dialog cancelled by Back or a touch outside leaves the PDF screen.
 */
public class ReadErrorCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public ReadErrorCancelListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
        activity.finish();
    }
}
