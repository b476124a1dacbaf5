/*
 * A key with a nullable Long value; booleans are stored as 1 and 0, so ("a", true) equals ("a",
 * 1L). equals and hashCode agree: both use the key and the value, and two null values count as
 * equal.
 */
package unnamed;

public class NamedValue {
    public String key;
    public Long value;

    public NamedValue(String str, boolean z) {
        Long l;
        if (z) {
            l = 1L;
        } else {
            l = 0L;
        }
        this.key = str;
        this.value = l;
    }

    public NamedValue(String str, long j) {
        this.key = str;
        this.value = Long.valueOf(j);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        // key must be non-null here and in hashCode, or a NullPointerException is thrown.
        if (!this.key.equals(namedValue.key)) {
            return false;
        }
        Long l = this.value;
        Long l2 = namedValue.value;
        return l != null ? l.equals(l2) : l2 == null;
    }

    @Override
    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}
