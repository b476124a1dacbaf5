/*
 * Holds the views of the full-screen document layout in final fields that are filled once in the
 * constructor. Callers then reach each view without repeated lookups. The class has no behaviour
 * of its own, and each field keeps whatever reference the caller passed.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;

/**
 * Binding of content_rotate_wordand_slide, the full-screen document view's content.
 */
public class ActivityBinding {
    public final RelativeLayout root;
    public final LinearLayout previewContainer;
    public final LinearLayout LLww;
    public final RelativeLayout loadingLayout;
    public final ImageView backButton;
    public final ImageView searchButton;
    public final ImageView rotateButton;
    public final LinearLayout actionLayout;
    public final LinearLayout mainFrame;
    public final TextView loading;
    public final TextView pageCountView;
    public final ProgressBar progressBar;
    public final SimpleSearchViewFullScreen searchView;

    /**
     * Each argument is stored in the field of the same name. Several arguments share a type (six
     * LinearLayouts or RelativeLayouts, three ImageViews, two TextViews), so swapping two of them
     * still compiles and only shows up as wrong behaviour at run time.
     */
    public ActivityBinding(RelativeLayout root, LinearLayout previewContainer, LinearLayout LLww, RelativeLayout loadingLayout,
                           ImageView backButton, ImageView searchButton, ImageView rotateButton, LinearLayout actionLayout,
                           LinearLayout mainFrame, TextView loading, TextView pageCountView, ProgressBar progressBar,
                           SimpleSearchViewFullScreen searchView) {
        this.root = root;
        this.previewContainer = previewContainer;
        this.LLww = LLww;
        this.loadingLayout = loadingLayout;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.rotateButton = rotateButton;
        this.actionLayout = actionLayout;
        this.mainFrame = mainFrame;
        this.loading = loading;
        this.pageCountView = pageCountView;
        this.progressBar = progressBar;
        this.searchView = searchView;
    }
}
