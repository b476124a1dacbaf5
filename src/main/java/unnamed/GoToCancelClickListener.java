/*
 * A tap only dismisses the dialog, leaving the page shown as it was.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel of the go-to-page dialog.
 */
public class GoToCancelClickListener implements View.OnClickListener {
    public final PositionStore store;
    public final AlertDialog dialog;

    public GoToCancelClickListener(PositionStore store, AlertDialog dialog) {
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
