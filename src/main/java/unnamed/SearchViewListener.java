/*
 * Previous and next read the hits that SearchQueryListener left in the PDF view and the page
 * shared in AppUtils.currentPage. Closing the bar goes through SearchQueryListener.clear, which
 * also cancels a running search.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.excel.PDFView;
import com.excel.viewer.xlsx.reader.R;
import com.excel.viewer.xlsx.reader.RotatePDFActivity;
import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;

import java.util.TreeSet;

/**
 * The PDF screens' search bar buttons: previous and next go to the page of the nearest hit before
 * or after the page shown; closing the bar drops the hits.
 */
public class SearchViewListener implements SimpleSearchViewNew.SearchViewListener, SimpleSearchViewFullScreen.SearchViewListener {
    public final Activity activity;

    public SearchViewListener(Activity activity) {
        this.activity = activity;
    }

    public final void showMatch(boolean forward) {
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // Copied into a sorted set so the nearest page on either side can be found; higher and
        // lower skip the current page itself. With hits on pages 2, 5 and 9 and page 5 shown, next
        // goes to 9 and previous goes to 2; on page 9, next finds nothing and the toast shows.
        TreeSet<Integer> pages = new TreeSet<>(pdfView.searchResults.keySet());
        Integer page = forward ? pages.higher(AppUtils.currentPage) : pages.lower(AppUtils.currentPage);
        if (page == null) {
            Toast.makeText(activity, activity.getString(R.string.no_more_results), Toast.LENGTH_SHORT).show();
        } else {
            pdfView.jumpTo(page, true);
        }
        AppUtils.hideKeyboard(pdfView);
    }

    @Override
    public void onPrevClicked() {
        showMatch(false);
    }

    @Override
    public void onNextClicked() {
        showMatch(true);
    }

    @Override
    public void onSearchViewClosed() {
        SearchQueryListener.clear(activity);
        if (activity instanceof RotatePDFActivity) {
            ((RotatePDFActivity) activity).showActionIcons();
        }
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewShownAnimation() {
    }

    @Override
    public void onSearchViewClosedAnimation() {
    }
}
