package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A password dialog cancelled by Back leaves the PDF screen.
 */
public class PasswordDismissListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public PasswordDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
