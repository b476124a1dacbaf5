/*
 * The root itself is never matched: each child's subtree is searched in child order and the first
 * hit wins, and a root that is not a ViewGroup gives null. shapedImageViewAttrs refers to the
 * ShapedImageView attribute array in the app's resources.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.excel.viewer.xlsx.reader.R;

/**
 * Finds a view by id among the children of a bound layout, the way the view bindings do.
 */
public class ViewFinder {
    public static final int[] shapedImageViewAttrs = R.styleable.ShapedImageView;

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
