/*
 * Holds the category list's views: the root, the main content, the nested no-record binding, the
 * list and the swipe-refresh layout, each set once.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_category.
 */
public class CategoryBinding {
    public final RelativeLayout root;
    public final RelativeLayout contentMain;
    public final NoRecordBinding noRecord;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The trailing int is not stored and has no effect.
     */
    public CategoryBinding(RelativeLayout root, RelativeLayout contentMain, NoRecordBinding noRecord,
                           RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, int unused) {
        this.root = root;
        this.contentMain = contentMain;
        this.noRecord = noRecord;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
