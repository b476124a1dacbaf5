/*
 * Holds the home screen's views as final fields: the bottom navigation, the toolbar, the nested
 * content binding, and the containers and message text used for the banner ad. All of them are set
 * once in the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_start.
 */
public class ActivityStartBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainerbottomnav;
    public final FrameLayout adViewContainer;
    public final ContentStartBinding content;
    public final LinearLayout layoutads;
    public final BottomNavigationView navView;
    public final Toolbar toolbar;
    public final TextView txtMessageAds;

    /**
     * adContainerbottomnav and layoutads are both LinearLayouts. Because the constructor takes
     * them by position, passing them in the wrong order still compiles.
     */
    public ActivityStartBinding(ConstraintLayout root, LinearLayout adContainerbottomnav, FrameLayout adViewContainer,
                                ContentStartBinding content, LinearLayout layoutads, BottomNavigationView navView,
                                Toolbar toolbar, TextView txtMessageAds) {
        this.root = root;
        this.adContainerbottomnav = adContainerbottomnav;
        this.adViewContainer = adViewContainer;
        this.content = content;
        this.layoutads = layoutads;
        this.navView = navView;
        this.toolbar = toolbar;
        this.txtMessageAds = txtMessageAds;
    }
}
