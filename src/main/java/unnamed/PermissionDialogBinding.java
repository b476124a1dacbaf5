/*
 * Inflates the permission dialog layout and finds its title, message and two buttons by id once,
 * in the constructor. Callers set the texts and click handlers themselves; this class only holds
 * the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.excel.viewer.xlsx.reader.R;

/**
 * Binding of dialog_permission.
 */
public class PermissionDialogBinding {
    public final ScrollView root;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final AppCompatButton btnOk;
    public final AppCompatButton btnCancel;

    public PermissionDialogBinding(ScrollView root) {
        this.root = root;
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.txtMessage = root.findViewById(R.id.txtMessage);
        this.btnOk = root.findViewById(R.id.btnOk);
        this.btnCancel = root.findViewById(R.id.btnCancel);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so the cast then needs the parent
        // to be a ScrollView.
        View root = inflater.inflate(R.layout.dialog_permission, parent, attachToParent);
        return new PermissionDialogBinding((ScrollView) root);
    }
}
