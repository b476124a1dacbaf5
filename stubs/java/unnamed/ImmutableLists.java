// Stand-in for Guava's ImmutableList.asImmutableList: the first length elements as a read-only list.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static List asImmutableList(Object[] elements, int length) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, length)));
    }
}
