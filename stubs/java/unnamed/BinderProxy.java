// Stand-in for the binder proxy of the ads SDK's GASS service: a BinderProxyBase whose calls read a reply.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy extends BinderProxyBase {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public Parcel obtainData() {
        return obtainParcel();
    }

    public Parcel transactWithReply(int code, Parcel data) {
        return call(code, data);
    }
}
