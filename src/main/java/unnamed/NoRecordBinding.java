/*
 * Wraps the empty-list view. bind casts the given view to RelativeLayout, so it must be that
 * view's root, or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of the empty-list view included as "norecord".
 */
public class NoRecordBinding {
    public final RelativeLayout root;

    public NoRecordBinding(RelativeLayout root) {
        this.root = root;
    }

    public static NoRecordBinding bind(View view) {
        return new NoRecordBinding((RelativeLayout) view);
    }
}
