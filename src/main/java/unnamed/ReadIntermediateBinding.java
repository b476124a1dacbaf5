/*
 * Holds the views of the intermediate reading screen layout: the CoordinatorLayout root, the
 * progress content holder and the toolbar. The constructor only stores what the caller looked up.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of activity_read_intermediate_document.
 */
public class ReadIntermediateBinding {
    public final CoordinatorLayout root;
    public final ProgressViewHolder contentBinding;
    public final Toolbar toolbar;

    public ReadIntermediateBinding(CoordinatorLayout root, ProgressViewHolder contentBinding, Toolbar toolbar) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }
}
