// Stand-in for the failure half of Guava's FutureCallback as the ads SDK uses it.
package unnamed;

public interface ErrorListener {
    void onError(Throwable failure);
}
