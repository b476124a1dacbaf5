/*
 * Returns an array's last index, its length minus one, so -1 when the array is empty; a null array
 * is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ArrayUtils extends JvmArrayUtils {
    public static final <T> int getLastIndex(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length - 1;
    }
}
