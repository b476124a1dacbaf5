// Stand-in for the office engine's search highlighter, backed by Apache POI
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

/** Marks every hit of a search on one page with a background colour. Main thread only. */
public class Highlighter implements Highlight {
    static final int COLOR = Color.YELLOW;

    public final PageView view;
    public TextView marked;

    public Highlighter(PageView view) {
        this.view = view;
    }

    /** Shows the page with its first hit on top and marks all its hits. */
    public void mark(int page, String query) {
        clear();
        String text = view.texts.get(page);
        int first = SearchController.indexOf(text, query, 0);
        view.showPage(page, Math.max(first, 0));
        marked = view.pageText(page);
        Spannable spans = (Spannable) marked.getText();
        for (int i = first; i >= 0; i = SearchController.indexOf(text, query, i + query.length())) {
            spans.setSpan(new BackgroundColorSpan(COLOR), i, i + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void clear() {
        if (marked != null && marked.getText() instanceof Spannable) {
            Spannable spans = (Spannable) marked.getText();
            for (BackgroundColorSpan span : spans.getSpans(0, spans.length(), BackgroundColorSpan.class)) {
                spans.removeSpan(span);
            }
        }
        marked = null;
    }
}
