// Stand-in for androidx.collection.SimpleArrayMap with its size as a field; hands on to the real class
package unnamed;

import androidx.collection.SimpleArrayMap;

public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
    public int size;

    public SimpleMap() {
    }

    public SimpleMap(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        this.size = size();
        return old;
    }
}
