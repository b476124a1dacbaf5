/*
 * Groups the home fragment's views, with the loader kept as its own nested binding; all fields are
 * final, so the references given to the constructor never change.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Binding of fragment_home.
 */
public class FragmentHomeBinding {
    public final RelativeLayout root;
    public final LoaderBinding centerloader;
    public final ViewPager container;
    public final LinearLayout ownerMainContainer;
    public final XTabLayout tabs;
    public final TextView txtdivider;

    /**
     * No lookups happen here; the caller supplies views it has already found.
     */
    public FragmentHomeBinding(RelativeLayout root, LoaderBinding centerloader, ViewPager container,
                               LinearLayout ownerMainContainer, XTabLayout tabs, TextView txtdivider) {
        this.root = root;
        this.centerloader = centerloader;
        this.container = container;
        this.ownerMainContainer = ownerMainContainer;
        this.tabs = tabs;
        this.txtdivider = txtdivider;
    }
}
