// Stand-in for a Play services remote service that performs an action for a request id.
package unnamed;

import android.os.Bundle;

public interface ActionService {
    void performAction(Bundle extras, ActionCallback callback, int requestId);
}
