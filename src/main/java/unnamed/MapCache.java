/*
 * Layers a HashMap over LruMap so that lookups and membership checks take one hash probe. cache
 * maps each key to the entry that put returned, and remove drops the key from both maps.
 */
package unnamed;

import java.util.HashMap;

public class MapCache<K, V> extends LruMap<K, V> {
    public final HashMap<K, LruMap.Entry<K, V>> cache;
    public MapCache() {
        this.cache = new HashMap<>();
    }

    @Override
    public V putIfAbsent(K k, V v) {
        LruMap.Entry<K, V> entry = this.cache.get(k);
        if (entry != null) {
            return entry.value;
        }
        // Only new keys reach put. An existing key keeps its value, and that value is returned
        // instead of being replaced.
        this.cache.put(k, put(k, v));
        return null;
    }

    public boolean contains(K k) {
        return this.cache.containsKey(k);
    }

    @Override
    public Entry<K, V> get(K k) {
        return this.cache.get(k);
    }

    @Override
    public V remove(K k) {
        V remove = super.remove(k);
        this.cache.remove(k);
        return remove;
    }
}
