// Stand-in for the app's full-screen variant of com.ferfalk.simplesearchview.SimpleSearchView with next/previous buttons.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleSearchViewFullScreen extends SimpleSearchView {

    public interface OnQueryTextListener extends SimpleSearchView.OnQueryTextListener {
    }

    public interface SearchViewListener extends SimpleSearchView.SearchViewListener {
    }

    public SimpleSearchViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibilityNextPrev(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
    }

    public void setBackIconColor(int color) {
        backButton.setColorFilter(color);
    }
}
