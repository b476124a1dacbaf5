/*
 * A submit first stops the previous search. A worker thread then waits for that search's thread to
 * end, clears the hits, runs the new PageSearchTask and posts showFirstMatch to the UI thread. The
 * static search field links these steps: clear cancels whatever it holds, and showFirstMatch
 * ignores any task that is no longer that field or was cancelled, so only the newest search
 * updates the search bar.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.excel.PDFView;
import com.excel.viewer.xlsx.reader.R;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;

import java.util.Collections;

/**
 * The PDF screens' search bar: a submitted text is looked for on every page by a PageSearchTask on
 * its own thread; then the first page holding it is shown, or "no result" is told. A changed or
 * cleared text drops the hits of the last search.
 */
public class SearchQueryListener implements SimpleSearchViewNew.OnQueryTextListener, SimpleSearchViewFullScreen.OnQueryTextListener {
    // The search running or done last, in whichever PDF screen.
    public static PageSearchTask search;
    /**
     * The screen whose pdfView and searchView are looked up by id on every call.
     */
    public final Activity activity;

    public SearchQueryListener(Activity activity) {
        this.activity = activity;
    }

    /** Stops the running search and forgets the hits of the last one. */
    public static void clear(Activity activity) {
        // Null before the first submit. Setting cancelled lets the old thread end on its own; it
        // is not joined here, so the UI thread never waits.
        if (search != null) {
            search.cancelled.set(true);
        }
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        pdfView.searchResults.clear();
        pdfView.invalidate();
        SimpleSearchView searchView = activity.findViewById(R.id.searchView);
        searchView.setVisibilityProgressBar(false);
        // The full-screen bar always shows its previous and next buttons.
        if (searchView instanceof SimpleSearchViewNew) {
            searchView.setVisibilityNextPrev(false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        final PDFView pdfView = activity.findViewById(R.id.pdfView);
        // Read before search is replaced below, so the new thread can wait for that task's thread.
        final PageSearchTask previous = search;
        clear(activity);
        // An empty query or no open PDF still clears the old hits, but starts nothing.
        if (pdfView.pdfFile == null || TextUtils.isEmpty(query)) {
            return true;
        }
        final PageSearchTask task = new PageSearchTask(pdfView, query);
        search = task;
        task.thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The cancelled search stops at its next page; its hits must not mix with these.
                Thread running = previous == null ? null : previous.thread;
                if (running != null) {
                    try {
                        running.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Cleared again because the old thread may have added hits between clear and its
                // end.
                pdfView.searchResults.clear();
                task.run();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFirstMatch(pdfView, task);
                    }
                });
            }
        });
        task.thread.start();
        ((SimpleSearchView) activity.findViewById(R.id.searchView)).setVisibilityProgressBar(true);
        AppUtils.hideKeyboard(pdfView);
        return true;
    }

    public final void showFirstMatch(PDFView pdfView, PageSearchTask task) {
        // A newer submit has replaced search, or a text change cancelled this task; the result is
        // stale and must not move the page or hide the newer search's progress bar.
        if (task != search || task.cancelled.get()) {
            return;
        }
        boolean found = !pdfView.searchResults.isEmpty();
        SimpleSearchView searchView = activity.findViewById(R.id.searchView);
        searchView.setVisibilityProgressBar(false);
        if (searchView instanceof SimpleSearchViewNew) {
            searchView.setVisibilityNextPrev(found);
        }
        if (found) {
            // The keys are page numbers and the lowest is shown first, so hits on pages 7 and 3
            // open page 3.
            pdfView.jumpTo(Collections.min(pdfView.searchResults.keySet()), true);
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        clear(activity);
        return true;
    }

    @Override
    public boolean onQueryTextCleared() {
        clear(activity);
        return true;
    }
}
