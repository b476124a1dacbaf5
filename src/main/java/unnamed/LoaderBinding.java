/*
 * Wraps the centred loader view. bind casts the given view to RelativeLayout, so it must be the
 * loader's root, or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of the centred loader included as "centerloader".
 */
public class LoaderBinding {
    public final RelativeLayout root;

    public LoaderBinding(RelativeLayout root) {
        this.root = root;
    }

    public static LoaderBinding bind(View view) {
        return new LoaderBinding((RelativeLayout) view);
    }
}
