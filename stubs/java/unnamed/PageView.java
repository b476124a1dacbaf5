// Stand-in for the office engine's page view (the document on screen), backed by Apache POI
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages read by ReaderTask. Word and text files (this class) lie one under another in a
 * scroll view and the current page follows the scrolling; PptPage and ExcelView are paged: one
 * slide or sheet at a time, chosen in a tab row below.
 */
public class PageView extends LinearLayout implements Recyclable {
    static final int PAD = 24;

    public final DocumentController control;
    public final List<String> texts;
    /** One text view per page; a paged view has a single one showing the current page. */
    public final List<TextView> pageTexts = new ArrayList<>();
    public final ScrollView scroller;
    public final LinearLayout body;
    public LinearLayout tabs;
    public Highlight highlight;
    public volatile int current;

    public PageView(Context context, DocumentController control, List<String> titles, List<String> texts, boolean paged) {
        super(context);
        this.control = control;
        this.texts = texts;
        setOrientation(VERTICAL);
        Object background = control.callback.getViewBackground();
        if (background instanceof Integer) {
            setBackgroundColor((Integer) background);
        }
        scroller = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                onScrolled(t);
            }
        };
        body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        scroller.addView(body);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        for (int i = 0; i < (paged ? 1 : texts.size()); i++) {
            TextView page = new TextView(context);
            page.setTextColor(Color.BLACK);
            page.setBackgroundColor(Color.WHITE);
            page.setPadding(PAD, PAD, PAD, PAD);
            page.setText(texts.get(i), TextView.BufferType.SPANNABLE);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(PAD / 2, PAD / 2, PAD / 2, PAD / 2);
            body.addView(page, params);
            pageTexts.add(page);
        }
        if (paged) {
            tabs = new LinearLayout(context);
            for (int i = 0; i < titles.size(); i++) {
                TextView tab = new TextView(context);
                tab.setText(titles.get(i));
                tab.setPadding(PAD, PAD / 2, PAD, PAD / 2);
                final int index = i;
                tab.setOnClickListener(v -> showPage(index));
                tabs.addView(tab);
            }
            HorizontalScrollView strip = new HorizontalScrollView(context);
            strip.addView(tabs);
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            markTab();
        }
        highlight = new Highlighter(this);
    }

    public int getPageCount() {
        return texts.size();
    }

    /** The text view showing the page, or null when a paged view shows another one. */
    public TextView pageText(int page) {
        return tabs == null ? pageTexts.get(page) : page == current ? pageTexts.get(0) : null;
    }

    public void showPage(int page) {
        showPage(page, 0);
    }

    /** Shows the page (zero-based; others are ignored) with the character at offset on top. */
    public void showPage(int page, int offset) {
        if (page < 0 || page >= texts.size()) {
            return;
        }
        if (tabs != null && page != current) {
            highlight.clear();
            pageTexts.get(0).setText(texts.get(page), TextView.BufferType.SPANNABLE);
            pageTexts.get(0).scrollTo(0, 0);
        }
        current = page;
        markTab();
        TextView text = pageText(page);
        scroller.post(() -> {
            Layout layout = text.getLayout();
            int y = layout == null ? 0 : layout.getLineTop(layout.getLineForOffset(offset));
            scroller.scrollTo(0, text.getTop() + text.getPaddingTop() + y);
            text.bringPointIntoView(offset);
        });
        control.pageChanged();
    }

    public void scrollToFraction(float fraction) {
        scroller.scrollTo(0, Math.round(Math.max(0, Math.min(1, fraction)) * scrollRange()));
    }

    int scrollRange() {
        return Math.max(0, body.getHeight() - scroller.getHeight());
    }

    /** Reports the scroll fraction; a continuous view also takes the page at the top as current. */
    void onScrolled(int y) {
        int range = scrollRange();
        if (tabs == null) {
            int page = texts.size() - 1;
            for (int i = 0; y < range && i < pageTexts.size(); i++) {
                if (pageTexts.get(i).getBottom() > y) {
                    page = i;
                    break;
                }
            }
            if (page != current) {
                current = page;
                control.pageChanged();
            }
        }
        control.scrolled(range > 0 ? (float) y / range : 0);
    }

    void markTab() {
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setBackgroundColor(i == current ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    public Highlight getHighlight() {
        return highlight;
    }

    @Override
    public void recycle() {
        highlight.clear();
        for (TextView page : pageTexts) {
            page.setText(null);
        }
    }

    /** The engine services its workers report errors to. */
    final EngineServices services = new EngineServices();

    public EngineServices getServices() {
        return services;
    }
}
