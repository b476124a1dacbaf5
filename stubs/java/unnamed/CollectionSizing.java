// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity: grow by half, or to the next power of two.
package unnamed;

public final class CollectionSizing {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // No check for negative minCapacity here; Guava throws AssertionError.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
