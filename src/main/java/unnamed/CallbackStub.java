/*
 * Binder stub for incoming sign-in callbacks. onTransact checks the interface token on ordinary
 * transaction codes and lets the base Binder try higher ones. It then reads each code's parcelable
 * arguments. Code 8 posts a SignInResponseTask to the client's handler, so the response is
 * processed on that handler's thread instead of the binder thread. Unknown codes return false, and
 * handled ones write a no-exception reply. The subclass must implement SignInCallbacks, and
 * SignInClientCallbacks for code 8.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class CallbackStub extends Binder implements IInterface {
    public CallbackStub(String str) {
        // Links this object to the descriptor, which onTransact later enforces through
        // getInterfaceDescriptor.
        attachInterface(this, str);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to 16777215 must carry this interface's token; a larger code returns true only
        // if the base Binder handles it, and otherwise falls to the switch's default and returns
        // false.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (i) {
            case 3:
                ConnectionInfo connectionInfo = ParcelHelper.readTypedObject(parcel, ConnectionInfo.CREATOR);
                AuthAccountInfo accountInfo = ParcelHelper.readTypedObject(parcel, AuthAccountInfo.CREATOR);
                break;
            case 4:
            case 6:
                ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                break;
            case 7:
                Status status = ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelHelper.readTypedObject(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponseInfo response = ParcelHelper.readTypedObject(parcel, SignInResponseInfo.CREATOR);
                SignInClientCallbacks client = (SignInClientCallbacks) callbacks;
                client.handler.post(new SignInResponseTask(client, response, 0));
                break;
            case 9:
                ParcelHelper.readTypedObject(parcel, ConsentResponseInfo.CREATOR);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
