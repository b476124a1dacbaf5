// Stand-in for the ads SDK's binder proxy base: writes the interface token and runs transactions
// on the remote binder, reading the reply's exception header.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int flags;

    public BinderProxyBase(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (recycled here) and returns the reply, positioned after its exception header. */
    protected final Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            // Throws unchecked here, where the Play services proxy passes the RemoteException on.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    protected final void transact(int code, Parcel data) {
        call(code, data).recycle();
    }
}
