package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The password dialog's Cancel leaves the full-screen PDF view.
 */
public class PasswordDialogCancelClickListener implements View.OnClickListener {
    public final Activity activity;

    public PasswordDialogCancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
