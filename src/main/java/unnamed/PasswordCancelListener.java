/*
 * Runs when the dialog is cancelled rather than answered, and finishes the activity the same way
 * the Cancel button does.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A password dialog cancelled by Back leaves the full-screen PDF view.
 */
public class PasswordCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public PasswordCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
