/*
 * Pairs the image screen's root and toolbar with the nested binding for its content, all set once
 * at construction.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of activity_image_show.
 */
public class ActivityImageShowBinding {
    public final CoordinatorLayout root;
    public final ContentImageShowBinding content;
    public final Toolbar toolbar;

    public ActivityImageShowBinding(CoordinatorLayout root, ContentImageShowBinding content, Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }
}
