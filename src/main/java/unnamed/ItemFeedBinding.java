/*
 * Keeps only the row's root layout, given by the caller.
 */
package unnamed;

import android.widget.RelativeLayout;

/**
 * Binding of item_feed, the row of a section title.
 */
public class ItemFeedBinding {
    public final RelativeLayout rootView;

    public ItemFeedBinding(RelativeLayout rootView, int unused) {
        this.rootView = rootView;
    }
}
