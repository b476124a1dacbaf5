/*
 * Holds the thirteen views of a file row, passed in by the caller. Nothing is inflated or looked
 * up here, and every field is final, so a binding points at the same row views for its whole life.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of item_files: sizeText is the date and size line (tvPath).
 */
public class ItemFilesBinding {
    public final LinearLayout rootView;
    public final RelativeLayout container;
    public final ImageView fileImage;
    public final ImageView checkImage;
    public final ImageView circleImage;
    public final ImageView moreImage;
    public final LinearLayout linDoc;
    public final LinearLayout ll;
    public final LinearLayout ll1;
    public final LinearLayout ll3;
    public final TextView sizeText;
    public final TextView txtFileName;
    public final TextView txtFileSize;

    /**
     * Arguments are stored in order with no checks. Many share a type (four ImageViews, five
     * LinearLayouts, three TextViews), so the order at the call site decides which view each field
     * holds.
     */
    public ItemFilesBinding(LinearLayout rootView, RelativeLayout container, ImageView fileImage, ImageView checkImage,
                            ImageView circleImage, ImageView moreImage, LinearLayout linDoc, LinearLayout ll,
                            LinearLayout ll1, LinearLayout ll3, TextView sizeText, TextView txtFileName,
                            TextView txtFileSize) {
        this.rootView = rootView;
        this.container = container;
        this.fileImage = fileImage;
        this.checkImage = checkImage;
        this.circleImage = circleImage;
        this.moreImage = moreImage;
        this.linDoc = linDoc;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.sizeText = sizeText;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
    }
}
