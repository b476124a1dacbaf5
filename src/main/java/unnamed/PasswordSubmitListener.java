/*
 * Reads the typed password, closes the dialog, stores the password in AppUtils.pdfPassword and
 * asks the hosting activity to open the document again with it. Only PDFViewActivity and
 * RotatePDFActivity are told to reload; any other activity only gets the stored password.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.excel.viewer.xlsx.reader.PDFViewActivity;
import com.excel.viewer.xlsx.reader.RotatePDFActivity;

/**
 * The password dialog's submit: the PDF is opened again with the typed password.
 */
public class PasswordSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final EditText passwordInput;
    public final AlertDialog dialog;

    public PasswordSubmitListener(Activity activity, EditText passwordInput, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty field yields an empty string, which is passed on unchecked.
        String password = passwordInput.getText().toString();
        dialog.dismiss();
        // Kept so the full-screen view opens the same file without asking again.
        AppUtils.pdfPassword = password;
        // The instanceof checks pick the reload method of whichever screen showed the dialog.
        if (activity instanceof PDFViewActivity) {
            ((PDFViewActivity) activity).loadDocument(password);
        } else if (activity instanceof RotatePDFActivity) {
            ((RotatePDFActivity) activity).openPdf(password);
        }
    }
}
