/*
 * Holds the full-screen PDF layout's views, each passed once to the constructor and kept final.
 * The three icons, the loading text, the progress bar, the PDF view and the search bar are reached
 * through these fields instead of repeated lookups by id.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.excel.PDFView;
import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;

/**
 * Binding of content_rotate_pdfactivity, the full-screen PDF view's content.
 */
public class ViewHolderBinding {
    public final RelativeLayout root;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView rotateIcon;
    public final LinearLayout actionLayout;
    public final TextView loadingText;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    /**
     * A SimpleSearchViewFullScreen, the kind of bar on which SearchQueryListener.clear leaves the
     * previous and next buttons alone.
     */
    public final SimpleSearchViewFullScreen searchView;

    public ViewHolderBinding(RelativeLayout root, ImageView backIcon, ImageView searchIcon, ImageView rotateIcon,
                             LinearLayout actionLayout, TextView loadingText, PDFView pdfView, ProgressBar progressBar,
                             SimpleSearchViewFullScreen searchView) {
        this.root = root;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.rotateIcon = rotateIcon;
        this.actionLayout = actionLayout;
        this.loadingText = loadingText;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.searchView = searchView;
    }
}
