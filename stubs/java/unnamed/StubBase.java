// Stand-in for a Play services binder stub base with no interface token of its own.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
