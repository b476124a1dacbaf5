package com.excel.viewer.xlsx.reader.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

/**
 * Scrolls with CenteringScroller, which aligns the centre of the target view with the centre of
 * the box instead of an edge.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * @param context       Current context (not used).
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                      #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void J0(RecyclerView recyclerView, RecyclerView.x state, int position) {
        // A new scroller is built for each call, for the requested position.
        final CenterLayoutManager.CenteringScroller centeringScroller = new CenterLayoutManager.CenteringScroller(recyclerView.getContext());
        centeringScroller.a = position;
        K0(centeringScroller);
    }

    public static class CenteringScroller extends o {

        public CenteringScroller(Context context) {
            super(context);
        }

        // Offset that moves the centre of the view onto the centre of the box
        @Override
        public int e(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
            // snapPreference is ignored, and the halves use integer division.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }
    }

}
