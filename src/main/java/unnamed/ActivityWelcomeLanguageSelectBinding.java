/*
 * Holds the language screen's root and toolbar with the nested content binding that carries the
 * language list and the ad area.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding for layout activity_welcome_language_select.
 */
public class ActivityWelcomeLanguageSelectBinding {
    public final CoordinatorLayout root;
    public final ContentBinding content;
    public final Toolbar toolbar;

    // The int argument is unused.
    public ActivityWelcomeLanguageSelectBinding(CoordinatorLayout root, ContentBinding content, Toolbar toolbar, int unused) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }
}
