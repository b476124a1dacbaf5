// Stand-in for the app's variant of com.ferfalk.simplesearchview.SimpleSearchView with next/previous buttons and a progress bar.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SearchFocusListener;

public class SimpleSearchViewNew extends SimpleSearchView {

    public interface c extends OnQueryTextListener {
    }

    public interface e extends SearchViewListener {
    }

    public SimpleSearchViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        E.setOnFocusChangeListener(new SearchFocusListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
            }
        });
    }

    public void setCursorDrawable(int drawable) {
        if (Build.VERSION.SDK_INT >= 29) {
            E.setTextCursorDrawable(drawable);
        }
    }
}
