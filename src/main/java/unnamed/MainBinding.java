/*
 * Holds the views of one screen layout: the CoordinatorLayout root, the included content binding,
 * the floating action button and the toolbar. The constructor only stores them; whoever builds it
 * finds the views.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_rotate_wordand_slide.
 */
public class MainBinding {
    public final CoordinatorLayout root;
    public final ActivityBinding content;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;

    public MainBinding(CoordinatorLayout root, ActivityBinding content, FloatingActionButton fab, Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.fab = fab;
        this.toolbar = toolbar;
    }
}
