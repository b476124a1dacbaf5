/*
 * A locked document cannot be shown without its password, so the click just finishes the activity
 * that asked for one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The password dialog's Cancel leaves the PDF screen.
 */
public class PasswordCancelClickListener implements View.OnClickListener {
    public final Activity activity;

    public PasswordCancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
