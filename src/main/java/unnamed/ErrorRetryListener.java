package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * The read error dialog's OK closes it and leaves the full-screen PDF view.
 */
public class ErrorRetryListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public ErrorRetryListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
