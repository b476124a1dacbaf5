/*
 * Listens for text selection changes in the PDF view and toggles the activity's copy button to
 * match. In an activity whose layout has no copyFab the lookup returns null and nothing is
 * changed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.excel.PDFView;
import com.excel.viewer.xlsx.reader.R;

public final class PdfSelectionListener implements PDFView.OnSelectionListener {

    public final Activity activity;

    public PdfSelectionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelection(boolean hasSelection) {
        // The copy button is offered only while some text is selected.
        View copyFab = activity.findViewById(R.id.copyFab);
        if (copyFab != null) {
            copyFab.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
        }
    }
}
