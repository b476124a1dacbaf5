// Stand-in for Play services' task that hands a sign-in response to the client. The sign-in flow
// that would take it is Play services' own and isn't here, so the response goes nowhere.
package unnamed;

public class SignInResponseTask implements Runnable {
    public SignInResponseTask(SignInClientCallbacks client, SignInResponseInfo response, int kind) {
    }

    @Override
    public void run() {
    }
}
