/*
 * Focus listener that shows the soft keyboard for the search view's edit text whenever the
 * observed view gains focus.
 */
package unnamed;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchViewNew;

import java.util.Objects;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SimpleSearchViewNew searchView;

    public SearchFocusListener(SimpleSearchViewNew searchView) {
        super();
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Throws on every focus change, gained or lost, if the search view is null; losing focus
        // otherwise does nothing.
        Objects.requireNonNull(searchView);

        if (hasFocus) {
            ContextUtils.showKeyboard(searchView.searchEditText);
        }
    }
}
