/*
 * Holds the PDF screen's views: the root, the nested content binding, the copy button, the search
 * view, the toolbar and its container. Each is stored once in the constructor and stays final
 * afterwards.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ferfalk.simplesearchview.SimpleSearchViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_p_d_f_view.
 */
public class ActivityPdfViewBinding {
    public final CoordinatorLayout root;
    public final ContentPdfViewBinding content;
    public final FloatingActionButton copyFab;
    /**
     * This is SimpleSearchViewNew, a different type from the full-screen search view held by
     * ActivityBinding.
     */
    public final SimpleSearchViewNew searchView;
    public final Toolbar toolbar;
    public final FrameLayout toolbarContainer;

    public ActivityPdfViewBinding(CoordinatorLayout root, ContentPdfViewBinding content, FloatingActionButton copyFab,
                                  SimpleSearchViewNew searchView, Toolbar toolbar, FrameLayout toolbarContainer) {
        this.root = root;
        this.content = content;
        this.copyFab = copyFab;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
}
