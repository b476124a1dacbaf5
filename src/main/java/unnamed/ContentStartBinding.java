/*
 * Pairs the home screen's root layout with its nested loader binding and the frame that hosts
 * fragments; the constructor only stores the three references, which never change afterwards.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Binding of content_start: the loader and the fragment host of the home screen.
 */
public class ContentStartBinding {
    public final RelativeLayout root;
    public final LoaderBinding centerloader;
    public final FrameLayout fragment;

    public ContentStartBinding(RelativeLayout root, LoaderBinding centerloader, FrameLayout fragment) {
        this.root = root;
        this.centerloader = centerloader;
        this.fragment = fragment;
    }
}
