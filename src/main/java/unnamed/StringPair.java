/*
 * Immutable key-value pair of strings with value equality. The key passes through a non-null
 * check, and the value may be null.
 */
package unnamed;

public final class StringPair {
    public final String key;
    public final String value;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public StringPair(String key, String value) {
        this.key = ObjectUtils.requireNonNull(key);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so only another StringPair can be equal.
        if (obj == null || StringPair.class != obj.getClass()) {
            return false;
        }
        StringPair pair = (StringPair) obj;
        if (!ObjectUtils.equal(this.key, pair.key) || !ObjectUtils.equal(this.value, pair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode directly, relying on a non-null key, and counts a null value as 0.
        // Example: ("a", null) hashes to 97 * 31 = 3007.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
