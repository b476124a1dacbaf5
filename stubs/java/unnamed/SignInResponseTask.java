// Stand-in for Play services' task that hands a sign-in response to the client. The sign-in flow
// that would take it is Play services' own and isn't here, so the response goes nowhere.
package unnamed;

public class SignInResponseTask implements Runnable {
    public final SignInClientCallbacks client;
    public final SignInResponseInfo response;

    public SignInResponseTask(SignInClientCallbacks client, SignInResponseInfo response, int kind) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
    }
}
