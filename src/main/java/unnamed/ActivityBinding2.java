/*
 * Groups the rotate-PDF screen's root, its nested content binding, the copy button and the
 * toolbar, all set once at construction.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_rotate_pdfactivity.
 */
public class ActivityBinding2 {
    public final CoordinatorLayout root;
    /**
     * The views inside the included content layout are reached through this nested binding.
     */
    public final ViewHolderBinding contentBinding;
    public final FloatingActionButton copyFabView;
    public final Toolbar toolbarView;

    public ActivityBinding2(CoordinatorLayout root, ViewHolderBinding contentBinding, FloatingActionButton copyFabView,
                            Toolbar toolbarView) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.copyFabView = copyFabView;
        this.toolbarView = toolbarView;
    }
}
