// Stand-in for the ads SDK's reaction to the idless setting; that work belongs to the ads runtime,
// which this build does not have.
package unnamed;

import android.content.Context;

public final class IdlessHandler {
    public static void onIdlessEnabled(Context context) {
    }
}
