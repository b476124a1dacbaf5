/*
 * A bottom sheet offering four actions on one file. onCreateView inflates the layout, looks up
 * each required child, fills the title and date from the fragment arguments, and picks an icon
 * from the file type derived from the title. It then registers this fragment as the click listener
 * of the delete, rename, share and info rows. onClick turns the tapped row into a numeric code for
 * the MenuListener, if one is set, and then closes the sheet. The caller must supply the arguments
 * before the view is created, and must set menuListener to receive choices.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.excel.viewer.xlsx.reader.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetMoreMenu extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Delete, rename and share rows are kept in fields after onCreateView; the info row is only
     * held locally while its listener is attached.
     */
    public LinearLayout deleteLayout;
    /**
     * Optional: when null, taps on the four rows still dismiss the sheet but report nothing.
     */
    public MenuListener menuListener;
    public FragmentBottomSheetMoremenuBinding binding;
    public TextView dateText;
    public LinearLayout renameLayout;
    public LinearLayout shareLayout;
    public TextView titleText;
    public ImageView thumbnailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_moremenu, container, false);
        // Holds the ID of the view currently being looked up, so the exception at the end names
        // the first missing child; for example, if imgFile is absent, i is R.id.imgFile when the
        // chain stops.
        int i = R.id.RRccc;
        RelativeLayout rlm = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.RRccc);
        if (rlm != null) {
            i = R.id.imgFile;
            ImageView imgFile = (ImageView) ViewFinder.findChildViewById(view, R.id.imgFile);
            if (imgFile != null) {
                i = R.id.ll;
                LinearLayout ll = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll);
                if (ll != null) {
                    i = R.id.ll1;
                    LinearLayout ll1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll1);
                    if (ll1 != null) {
                        i = R.id.ll3;
                        LinearLayout ll2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll3);
                        if (ll2 != null) {
                            i = R.id.ll_delete;
                            LinearLayout lldelete = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_delete);
                            if (lldelete != null) {
                                i = R.id.ll_info;
                                LinearLayout llinfo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_info);
                                if (llinfo != null) {
                                    i = R.id.ll_rename;
                                    LinearLayout llrename = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_rename);
                                    if (llrename != null) {
                                        i = R.id.ll_share;
                                        LinearLayout llshare = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_share);
                                        if (llshare != null) {
                                            i = R.id.txtFileName;
                                            TextView txtFileName = (TextView) ViewFinder.findChildViewById(view, R.id.txtFileName);
                                            if (txtFileName != null) {
                                                i = R.id.txtFileSize;
                                                TextView txtFileSize = (TextView) ViewFinder.findChildViewById(view, R.id.txtFileSize);
                                                if (txtFileSize != null) {
                                                    // The root view must be a LinearLayout, since it is
                                                    // cast, handed to the binding and returned as the
                                                    // sheet's content.
                                                    LinearLayout layout = (LinearLayout) view;
                                                    this.binding = new FragmentBottomSheetMoremenuBinding(layout, rlm, imgFile, ll, ll1, ll2, lldelete, llinfo, llrename, llshare, txtFileName, txtFileSize);
                                                    this.titleText = txtFileName;
                                                    this.dateText = txtFileSize;
                                                    this.thumbnailView = imgFile;
                                                    // The arguments are read without a null check, so
                                                    // they must be set and should carry "title" and
                                                    // "dateandtime"; a missing key makes getString
                                                    // return null.
                                                    Bundle bundle = getArguments();
                                                    String title = bundle.getString("title");
                                                    String dateAndTime = bundle.getString("dateandtime");
                                                    this.titleText.setText(title);
                                                    this.dateText.setText(dateAndTime);
                                                    // The thumbnail icon comes from the file type
                                                    // FileUtils derives from the title string, not from
                                                    // the file itself.
                                                    String fileType = FileUtils.getFileType(title);
                                                    FileUtils.setFileIcon(this.thumbnailView, fileType);
                                                    FragmentBottomSheetMoremenuBinding moreMenuBinding = this.binding;
                                                    LinearLayout moreinfo = moreMenuBinding.infoLayout;
                                                    this.deleteLayout = moreMenuBinding.deleteLayout;
                                                    this.renameLayout = moreMenuBinding.renameLayout;
                                                    this.shareLayout = moreMenuBinding.shareLayout;
                                                    // All four rows share this fragment as their
                                                    // listener, and onClick tells them apart by view ID.
                                                    moreinfo.setOnClickListener(this);
                                                    this.deleteLayout.setOnClickListener(this);
                                                    this.renameLayout.setOnClickListener(this);
                                                    this.shareLayout.setOnClickListener(this);
                                                    return layout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Receives one code per chosen row: 1 for delete, 2 for rename, 3 for share and 4 for info.
     */
    public interface MenuListener {
        void onItemSelected(int idx);
    }

    /**
     * Each known row reports its code when a listener is set, then reaches dismiss either way, so
     * the sheet closes whether or not anyone listens.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                if (menuListener != null) {
                    menuListener.onItemSelected(1);
                    break;
                }
                break;
            case R.id.ll_info:
                if (menuListener != null) {
                    menuListener.onItemSelected(4);
                    break;
                }
                break;
            case R.id.ll_rename:
                if (menuListener != null) {
                    menuListener.onItemSelected(2);
                    break;
                }
                break;
            case R.id.ll_share:
                if (menuListener != null) {
                    menuListener.onItemSelected(3);
                    break;
                }
                break;
            // Clicks from any other view return early and leave the sheet open.
            default:
                return;
        }
        dismiss();
    }
}
