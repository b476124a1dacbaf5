// Stand-in for the app's full-screen variant of com.ferfalk.simplesearchview.SimpleSearchView with next/previous buttons.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleSearchViewFullScreen extends SimpleSearchView {

    public interface b extends OnQueryTextListener {
    }

    public interface d extends SearchViewListener {
    }

    public SimpleSearchViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibilityNextPrev(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
            }
        });
    }

    public void setBackIconColor(int color) {
        backButton.setColorFilter(color);
    }
}
