// Stand-in for the office engine's text search, backed by Apache POI
package unnamed;

import android.os.Looper;

/**
 * Finds text page by page (sheet, slide or text page), ignoring case. find may run on any thread;
 * moving to the page and marking it always happens on the main thread.
 */
public class SearchController {
    public final DocumentController control;
    public volatile String query;
    /** The page last moved to by a search, -1 before any hit. */
    public volatile int hitPage = -1;

    public SearchController(DocumentController control) {
        this.control = control;
    }

    /** Goes to the first page holding text, from the current page on, then from the start. */
    public boolean find(String text) {
        PageView view = control.pageView;
        query = text;
        hitPage = -1;
        if (view == null || text == null || text.isEmpty()) {
            return false;
        }
        int page = search(view.current, 1);
        return show(page >= 0 ? page : search(0, 1));
    }

    public boolean findForward() {
        return query != null && hitPage >= 0 && show(search(hitPage + 1, 1));
    }

    public boolean findBackward() {
        return query != null && hitPage >= 0 && show(search(hitPage - 1, -1));
    }

    /** The first page from page on, in the direction step, that holds the query; -1 if none. */
    int search(int page, int step) {
        PageView view = control.pageView;
        for (int i = page; view != null && i >= 0 && i < view.texts.size(); i += step) {
            if (indexOf(view.texts.get(i), query, 0) >= 0) {
                return i;
            }
        }
        return -1;
    }

    boolean show(int page) {
        if (page < 0) {
            return false;
        }
        hitPage = page;
        String text = query;
        Runnable mark = () -> {
            PageView view = control.pageView;
            if (view != null && !control.disposed) {
                ((Highlighter) view.highlight).mark(page, text);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mark.run();
        } else {
            control.mainHandler.post(mark);
        }
        return true;
    }

    /** Case-insensitive indexOf. */
    static int indexOf(String text, String query, int from) {
        for (int i = from; i <= text.length() - query.length(); i++) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                return i;
            }
        }
        return -1;
    }
}
