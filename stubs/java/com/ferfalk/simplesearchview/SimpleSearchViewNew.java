// Stand-in for the app's variant of com.ferfalk.simplesearchview.SimpleSearchView with next/previous buttons and a progress bar.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SearchFocusListener;

public class SimpleSearchViewNew extends SimpleSearchView {

    public interface OnQueryTextListener extends SimpleSearchView.OnQueryTextListener {
    }

    public interface SearchViewListener extends SimpleSearchView.SearchViewListener {
    }

    public SimpleSearchViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
    }

    public void setCursorDrawable(int drawable) {
        if (Build.VERSION.SDK_INT >= 29) {
            searchEditText.setTextCursorDrawable(drawable);
        }
    }
}
