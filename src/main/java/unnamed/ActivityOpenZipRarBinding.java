/*
 * Gathers the archive screen's root, floating button and toolbar with the nested content binding,
 * all assigned once.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_open_zip_rar.
 */
public class ActivityOpenZipRarBinding {
    public final CoordinatorLayout root;
    /**
     * Gives access to the ad container and to the frame that the listing is placed in.
     */
    public final ContentLayoutBinding content;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;

    public ActivityOpenZipRarBinding(CoordinatorLayout root, ContentLayoutBinding content, FloatingActionButton fab,
                                     Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.fab = fab;
        this.toolbar = toolbar;
    }
}
