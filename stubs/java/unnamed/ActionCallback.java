// Stand-in for the callback of a Play services remote action: the result, or null on failure.
package unnamed;

import android.os.Bundle;

public interface ActionCallback {
    void onResult(Bundle result);
}
