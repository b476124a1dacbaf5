package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * OK of the full-screen view's "no file" dialog: closes it and the screen.
 */
public class OpenDialogClick implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public OpenDialogClick(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
