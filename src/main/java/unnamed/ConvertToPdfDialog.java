/*
 * Building the object inflates the name editor, proposes a name, wires both buttons and shows the
 * dialog, so there is no separate show call. OK checks the name, closes the dialog and gives the
 * callback a free path from freePath; Cancel only closes it, and the callback then never runs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.excel.viewer.xlsx.reader.R;

import java.io.File;

/**
 * Asks for the name of the PDF to make from the document, proposing the document's own name. The
 * PDF goes to Documents (or the app's own Documents folder where that can't be written), with a
 * number added where the name is taken.
 */
public class ConvertToPdfDialog {

    public interface Callback {
        void onFileNameChosen(String path);
    }

    public final Activity activity;
    public final String filePath;
    public final Callback callback;
    public final AlertDialog dialog;

    public ConvertToPdfDialog(Activity activity, String filePath, Callback callback) {
        this.activity = activity;
        this.filePath = filePath;
        this.callback = callback;
        View view = LayoutInflater.from(activity).inflate(R.layout.alert_label_editor_jump, null, false);
        ((TextView) view.findViewById(R.id.txtrenames)).setText(R.string.convert_to_pdf);
        final EditText nameField = view.findViewById(R.id.label_field);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT);
        nameField.setHint(R.string.pdf_file_name);
        String name = PathUtils.getFileName(filePath);
        // Only the last extension is dropped, so "a.b.xlsx" proposes "a.b". A name whose only dot
        // is its first character, like ".data", stays whole because lastIndexOf then gives 0.
        nameField.setText(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((Button) view.findViewById(R.id.btncancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btnok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chosen = nameField.getText().toString().trim();
                // Trimming makes a name of only spaces count as empty, and a slash is refused
                // because it would name a subfolder. On refusal the dialog stays open for another
                // try.
                if (chosen.isEmpty() || chosen.contains("/")) {
                    Toast.makeText(ConvertToPdfDialog.this.activity, R.string.please_enter_a_valid_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                ConvertToPdfDialog.this.callback.onFileNameChosen(freePath(chosen));
            }
        });
        dialog.show();
    }

    /**
     * Documents is used unless it is not a folder and can't be made, or can't be written. The loop
     * counts up from 1: with Report.pdf and Report (1).pdf taken, "Report" gives Report (2).pdf.
     */
    public String freePath(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        }
        File file = new File(dir, name + ".pdf");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + " (" + i + ").pdf");
        }
        return file.getPath();
    }
}
