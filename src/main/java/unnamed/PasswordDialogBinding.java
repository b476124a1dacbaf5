/*
 * Inflates the password layout and finds the field and both buttons by id once, in the
 * constructor, so callers get ready references. Callers attach the click handlers and read the
 * field themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.excel.viewer.xlsx.reader.R;

/**
 * Binding of dialog_password: the password field with its cancel and submit buttons.
 */
public class PasswordDialogBinding {
    public final LinearLayout root;
    public final EditText passwordInput;
    public final Button cancelButton;
    public final Button submitButton;

    public PasswordDialogBinding(LinearLayout root) {
        this.root = root;
        this.passwordInput = root.findViewById(R.id.edtPassword);
        this.cancelButton = root.findViewById(R.id.btnCancel);
        this.submitButton = root.findViewById(R.id.btnSubmit);
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent instead of the new layout, so the
        // cast then needs the parent to be a LinearLayout.
        View root = inflater.inflate(R.layout.dialog_password, parent, attachToParent);
        return new PasswordDialogBinding((LinearLayout) root);
    }
}
