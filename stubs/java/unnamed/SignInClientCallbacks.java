// Stand-in for Play services' sign-in client callbacks: the stub that posts responses to the client's handler.
package unnamed;

import android.os.Handler;

public class SignInClientCallbacks extends CallbackStub implements SignInCallbacks {
    public final Handler handler;

    public SignInClientCallbacks(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.handler = handler;
    }
}
