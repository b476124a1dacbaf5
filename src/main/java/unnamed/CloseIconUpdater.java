/*
 * Looks up the close button by id in the fragment's activity, then swaps in the back arrow and
 * tints it black.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.excel.viewer.xlsx.reader.R;

/**
 * Turns the selection mode's back arrow black on the white bar of the "all" page.
 */
public class CloseIconUpdater implements Runnable {
    public final CategoryFragment fragment;

    public CloseIconUpdater(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment may be detached by the time this runs; then nothing is changed.
        if (fragment.getActivity() == null) return;
        ImageView closeButton = fragment.getActivity().findViewById(R.id.action_mode_close_button);
        // findViewById returns null when no such view is in the current layout; then nothing
        // happens.
        if (closeButton != null) {
            closeButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            // SRC_IN keeps the icon's shape and replaces its colour with black.
            closeButton.setColorFilter(fragment.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        }
    }
}
