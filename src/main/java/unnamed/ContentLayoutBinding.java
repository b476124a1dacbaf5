/*
 * Keeps the three views of the archive screen's content, each set once and final.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Binding of content_open_zip_rar: the ad container and the frame the archive listing goes in.
 */
public class ContentLayoutBinding {
    public final RelativeLayout root;
    public final LinearLayout adContainer;
    /**
     * A FrameLayout used as the host for the listing fragment.
     */
    public final FrameLayout fragment;

    public ContentLayoutBinding(RelativeLayout root, LinearLayout adContainer, FrameLayout fragment) {
        this.root = root;
        this.adContainer = adContainer;
        this.fragment = fragment;
    }
}
