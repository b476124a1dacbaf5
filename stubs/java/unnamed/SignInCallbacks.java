// Stand-in for Play services' ISignInCallbacks binder interface.
package unnamed;

public interface SignInCallbacks {
}
