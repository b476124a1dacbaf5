/*
 * Converts dp to pixels, rounded: 16 dp at density 2.625 gives 42.
 */
package unnamed;

import android.content.Context;

public class DimenUtils {

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
