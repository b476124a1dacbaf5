/*
 * Holds the document screen's content views as final fields set once by the constructor. They
 * cover the loading views, the page-count text, the progress bar, the list, the ad containers and
 * message, and the file name text. The class has no logic; each field is whatever view the caller
 * passed.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of content_document_read, the document screen's content.
 */
public class ContentDocumentReadBinding {
    public final RelativeLayout root;
    public final LinearLayout LLlayout;
    /**
     * RRloading and loadingthumb are both RelativeLayouts, as are root and RRmain, so only their
     * position in the constructor tells them apart.
     */
    public final RelativeLayout RRloading;
    public final RelativeLayout RRmain;
    public final LinearLayout adContainer2;
    public final FrameLayout adViewContainer;
    /**
     * This is a different field from coordinatorLayoutMaindFrame below: this one is a
     * CoordinatorLayout and that one a ConstraintLayout.
     */
    public final CoordinatorLayout coordinatorLayoutMainFrame;
    public final ConstraintLayout coordinatorLayoutMaindFrame;
    public final LinearLayout layoutads;
    public final LinearLayout llmainframe;
    public final TextView loading;
    public final RelativeLayout loadingthumb;
    public final TextView mPageCountView;
    public final ProgressBar progressBar;
    public final RecyclerView recycleview;
    public final TextView txtMessageAds;
    public final TextView txtfilenames;

    /**
     * The seventeen parameters are stored in declaration order. Four of them are TextViews
     * (loading, mPageCountView, txtMessageAds, txtfilenames), so a swapped argument still compiles
     * and only shows up as wrong text on screen.
     */
    public ContentDocumentReadBinding(RelativeLayout root, LinearLayout LLlayout, RelativeLayout RRloading, RelativeLayout RRmain,
                                      LinearLayout adContainer2, FrameLayout adViewContainer, CoordinatorLayout coordinatorLayoutMainFrame,
                                      ConstraintLayout coordinatorLayoutMaindFrame, LinearLayout layoutads, LinearLayout llmainframe,
                                      TextView loading, RelativeLayout loadingthumb, TextView mPageCountView, ProgressBar progressBar,
                                      RecyclerView recycleview, TextView txtMessageAds, TextView txtfilenames) {
        this.root = root;
        this.LLlayout = LLlayout;
        this.RRloading = RRloading;
        this.RRmain = RRmain;
        this.adContainer2 = adContainer2;
        this.adViewContainer = adViewContainer;
        this.coordinatorLayoutMainFrame = coordinatorLayoutMainFrame;
        this.coordinatorLayoutMaindFrame = coordinatorLayoutMaindFrame;
        this.layoutads = layoutads;
        this.llmainframe = llmainframe;
        this.loading = loading;
        this.loadingthumb = loadingthumb;
        this.mPageCountView = mPageCountView;
        this.progressBar = progressBar;
        this.recycleview = recycleview;
        this.txtMessageAds = txtMessageAds;
        this.txtfilenames = txtfilenames;
    }
}
