/*
 * Holds the views of a progress layout, but keeps only the linear progress indicator. The
 * constructor accepts the root, card, image, information layout and both text views, and drops
 * them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressViewHolder {
    public final LinearProgressIndicator progressIndicator;

    public ProgressViewHolder(LinearLayout rootView, CardView cardviewIcon, ImageView imageView, LinearLayout llInformation, LinearProgressIndicator progressIndicator, TextView txtDescription, TextView txtMessage) {
        this.progressIndicator = progressIndicator;
    }
}
