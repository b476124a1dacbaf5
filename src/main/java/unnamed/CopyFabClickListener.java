/*
 * Sends the tap to copySelectedText on whichever of the two PDF screens the listener was built
 * with; for any other activity nothing is copied.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.excel.viewer.xlsx.reader.PDFViewActivity;
import com.excel.viewer.xlsx.reader.RotatePDFActivity;

/**
 * The copy button of the PDF screens: the selected text goes to the clipboard and the button hides.
 */
public class CopyFabClickListener implements View.OnClickListener {
    public final Activity activity;

    public CopyFabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof PDFViewActivity) {
            ((PDFViewActivity) activity).copySelectedText(view);
        } else if (activity instanceof RotatePDFActivity) {
            ((RotatePDFActivity) activity).copySelectedText(view);
        }
        // Hiding happens in every case, after any copy call has returned.
        view.setVisibility(View.GONE);
    }
}
