/*
 * Inflates dialog_delete and finds its delete and cancel buttons by id once, in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import com.excel.viewer.xlsx.reader.R;

/**
 * Binding of dialog_delete: the confirm question with its delete and cancel buttons.
 */
public class DeleteDialogBinding {
    public final ScrollView root;
    public final AppCompatButton deleteButton;
    public final AppCompatButton cancelButton;

    public DeleteDialogBinding(ScrollView root) {
        this.root = root;
        this.deleteButton = root.findViewById(R.id.btnDelete);
        this.cancelButton = root.findViewById(R.id.btnCancel);
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the inflated
        // root, so the ScrollView cast then needs the parent to be one.
        View root = inflater.inflate(R.layout.dialog_delete, parent, attachToParent);
        return new DeleteDialogBinding((ScrollView) root);
    }
}
