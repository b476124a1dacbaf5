// Stand-in for androidx.arch.core.internal.SafeIterableMap (its Entry is package-private there):
// entries kept in insertion order
package unnamed;

import java.util.LinkedHashMap;

/**
 * Unlike SafeIterableMap, this map offers no iterators, so nothing tracks removals made while
 * iterating.
 */
public class LruMap<K, V> {
    public final LinkedHashMap<K, Entry<K, V>> entries = new LinkedHashMap<>();

    public static class Entry<K, V> {
        public final V value;

        public Entry(V value) {
            this.value = value;
        }
    }

    public Entry<K, V> get(K k) {
        return this.entries.get(k);
    }

    public Entry<K, V> put(K k, V v) {
        Entry<K, V> entry = new Entry<>(v);
        this.entries.put(k, entry);
        return entry;
    }

    public V putIfAbsent(K k, V v) {
        Entry<K, V> entry = get(k);
        if (entry != null) {
            return entry.value;
        }
        put(k, v);
        return null;
    }

    public V remove(K k) {
        Entry<K, V> entry = this.entries.remove(k);
        return entry == null ? null : entry.value;
    }
}
