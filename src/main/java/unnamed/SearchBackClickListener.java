/*
 * Back action for a search view. It hides the soft keyboard, then finishes the activity that hosts
 * the view, so the whole screen closes, not just the search.
 */
package unnamed;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class SearchBackClickListener implements View.OnClickListener
{
    public final SimpleSearchView searchView;

    public SearchBackClickListener(final SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(final View view) {
        ContextUtils.hideKeyboard(this.searchView);
        ContextUtils.getActivity(this.searchView.context).finish();
    }
}
