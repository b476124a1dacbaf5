/*
 * Inflates dialog_error and finds the title, message and OK button by id once, in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.excel.viewer.xlsx.reader.R;

/**
 * Binding of dialog_error: a title, a message and one OK button.
 */
public class ErrorDialogBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final Button okButton;
    // The same OK button, under the name the full-screen and intermediate screens use.
    public final Button button;

    public ErrorDialogBinding(LinearLayout root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.txtTitle);
        this.messageView = root.findViewById(R.id.txtMessage);
        this.okButton = root.findViewById(R.id.btnOk);
        // button and okButton are one object, so a listener or text set through either reaches the
        // same view.
        this.button = okButton;
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The LinearLayout cast needs the returned view to be the layout root, which holds when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_error, parent, attachToParent);
        return new ErrorDialogBinding((LinearLayout) root);
    }
}
