// Stand-in for Play services' ObjectWrapper: an object passed across the binder.
package unnamed;

public final class Wrapper<T> {
    /**
     * Drops the value, unlike ObjectWrapper, which keeps it for unwrap.
     */
    public Wrapper(T value) {
    }
}
