/*
 * Keeps a context for toasts and moves a DocumentController between pages. goToPage checks the
 * page against the controller's count before moving. restorePosition posts that same move to the
 * main thread queue. GoToClickListener, an inner class, parses the dialog's text and goes through
 * the same check.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.excel.viewer.xlsx.reader.R;

/**
 * Moves a document to a page, 1-based; pages outside 1..page count are refused.
 */
public class PositionStore {
    public final Context context;

    public PositionStore(Context context) {
        this.context = context;
    }

    public boolean goToPage(DocumentController controller, int page) {
        // With 10 pages, 1 and 10 move, while 0 and 11 return false without touching the
        // controller.
        if (page < 1 || page > controller.getPageCount()) {
            return false;
        }
        controller.goToPage(page);
        return true;
    }

    /**
     * Shows the page the reader was on before, once the caller's page callback has returned (the
     * move reports a page change of its own).
     */
    public void restorePosition(final DocumentController controller, final int page) {
        // Posting queues the move behind the message now running on the main thread, so it runs
        // only after the current callback has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                goToPage(controller, page);
            }
        });
    }

    /**
     * OK of the go-to-page dialog: a number in range shows that page and closes the dialog;
     * anything else is refused with a toast and the dialog stays.
     */
    public class GoToClickListener implements View.OnClickListener {
        public final AlertDialog dialog;
        public final EditText field;
        public final DocumentController controller;

        public GoToClickListener(AlertDialog dialog, EditText field, DocumentController controller) {
            this.dialog = dialog;
            this.field = field;
            this.controller = controller;
        }

        @Override
        public void onClick(View v) {
            // Empty or non-numeric text leaves page at 0, which the range check refuses, so it
            // ends in the toast.
            int page = 0;
            try {
                page = Integer.parseInt(field.getText().toString().trim());
            } catch (NumberFormatException ignored) {
            }
            if (goToPage(controller, page)) {
                dialog.dismiss();
            } else {
                // The toast reports the page count, so the user sees the valid range.
                Toast.makeText(context, context.getString(R.string.page_out_of_range, controller.getPageCount()), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
