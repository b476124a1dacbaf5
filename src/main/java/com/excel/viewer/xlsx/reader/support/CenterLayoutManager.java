package com.excel.viewer.xlsx.reader.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls with CenteringScroller, which aligns the centre of the target view with the centre of
 * the box instead of an edge.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * @param context       Current context.
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                      #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call, for the requested position.
        final CenterLayoutManager.CenteringScroller centeringScroller = new CenterLayoutManager.CenteringScroller(recyclerView.getContext());
        centeringScroller.setTargetPosition(position);
        startSmoothScroll(centeringScroller);
    }

    public static class CenteringScroller extends LinearSmoothScroller {

        public CenteringScroller(Context context) {
            super(context);
        }

        // Offset that moves the centre of the view onto the centre of the box
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
            // snapPreference is ignored, and the halves use integer division.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }
    }

}
