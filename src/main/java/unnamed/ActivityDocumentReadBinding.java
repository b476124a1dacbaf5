/*
 * Holds the document screen's views: the root, the nested binding for its content, a floating
 * button, the search view, the toolbar, its container and the title text. Each is assigned once
 * and never changed.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ferfalk.simplesearchview.SimpleSearchViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_document_read.
 */
public class ActivityDocumentReadBinding {
    public final CoordinatorLayout rootView;
    /**
     * The content layout's views, such as the progress bar and the list, are reached through this
     * nested binding and not directly.
     */
    public final ContentDocumentReadBinding content;
    public final FloatingActionButton fab;
    public final SimpleSearchViewNew searchView;
    public final Toolbar toolbar;
    public final FrameLayout toolbarContainer;
    public final TextView toolbarTitle;

    /**
     * Each parameter is stored in the field of the same name.
     */
    public ActivityDocumentReadBinding(CoordinatorLayout rootView, ContentDocumentReadBinding content, FloatingActionButton fab,
                                       SimpleSearchViewNew searchView, Toolbar toolbar, FrameLayout toolbarContainer, TextView toolbarTitle) {
        this.rootView = rootView;
        this.content = content;
        this.fab = fab;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }
}
