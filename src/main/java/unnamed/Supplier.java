/*
 * A generic source of a value of type V, obtained through get.
 */
package unnamed;

public interface Supplier<V> {
    V get();
}
