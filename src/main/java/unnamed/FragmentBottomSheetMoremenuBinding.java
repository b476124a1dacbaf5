/*
 * Holds the views of the more-menu sheet, handed in by the caller. The binding inflates and looks
 * up nothing, so the fields match the screen only when all twelve views come from one inflated
 * layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of fragment_bottom_sheet_moremenu.
 */
public class FragmentBottomSheetMoremenuBinding {
    public final LinearLayout root;
    public final RelativeLayout RRccc;
    public final ImageView imgFile;
    public final LinearLayout ll;
    public final LinearLayout ll1;
    public final LinearLayout ll3;
    public final LinearLayout deleteLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout renameLayout;
    public final LinearLayout shareLayout;
    public final TextView txtFileName;
    public final TextView txtFileSize;

    /**
     * Every argument is stored as given, in order, with no null checks. Eight parameters are
     * LinearLayouts, so a swapped pair compiles and puts views in the wrong fields.
     */
    public FragmentBottomSheetMoremenuBinding(LinearLayout root, RelativeLayout RRccc, ImageView imgFile, LinearLayout ll,
                                              LinearLayout ll1, LinearLayout ll3, LinearLayout deleteLayout,
                                              LinearLayout infoLayout, LinearLayout renameLayout,
                                              LinearLayout shareLayout, TextView txtFileName, TextView txtFileSize) {
        this.root = root;
        this.RRccc = RRccc;
        this.imgFile = imgFile;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.deleteLayout = deleteLayout;
        this.infoLayout = infoLayout;
        this.renameLayout = renameLayout;
        this.shareLayout = shareLayout;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
    }
}
