/*
 * Keeps the PDF screen's content views in final fields, each set once by the constructor. The
 * binding inflates nothing and looks nothing up, so the fields match the screen only when all
 * eight views come from one inflated layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.excel.PDFView;

/**
 * Binding of content_p_d_f_view, the PDF screen's content.
 */
public class ContentPdfViewBinding {
    public final RelativeLayout root;
    public final FrameLayout adViewContainer;
    public final LinearLayout layoutads;
    public final TextView loading;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final TextView txtMessageAds;
    public final TextView txtFileNames;

    /**
     * Arguments are stored in the order given, with no null checks. Three of them are TextViews,
     * so swapping two at the call site compiles and puts views in the wrong fields.
     */
    public ContentPdfViewBinding(RelativeLayout root, FrameLayout adViewContainer, LinearLayout layoutads, TextView loading,
                                 PDFView pdfView, ProgressBar progressBar, TextView txtMessageAds, TextView txtFileNames) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.layoutads = layoutads;
        this.loading = loading;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.txtMessageAds = txtMessageAds;
        this.txtFileNames = txtFileNames;
    }
}
