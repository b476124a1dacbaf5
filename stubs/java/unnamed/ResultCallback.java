// Stand-in for the success half of Guava's FutureCallback as the ads SDK uses it.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
