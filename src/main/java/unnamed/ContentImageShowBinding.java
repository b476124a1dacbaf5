/*
 * Holds the image screen's content: a ZoomageView for the picture, the file name text and three
 * LinearLayouts, all assigned once.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Binding of content_image_show, the image screen's content.
 */
public class ContentImageShowBinding {
    public final RelativeLayout root;
    public final LinearLayout adContainer;
    public final LinearLayout excelView;
    /**
     * A ZoomageView, so the user can pinch to zoom the shown image.
     */
    public final ZoomageView imageView;
    public final LinearLayout layoutNumber;
    public final TextView fileNameView;

    public ContentImageShowBinding(RelativeLayout root, LinearLayout adContainer, LinearLayout excelView, ZoomageView imageView,
                                   LinearLayout layoutNumber, TextView fileNameView) {
        this.root = root;
        this.adContainer = adContainer;
        this.excelView = excelView;
        this.imageView = imageView;
        this.layoutNumber = layoutNumber;
        this.fileNameView = fileNameView;
    }
}
