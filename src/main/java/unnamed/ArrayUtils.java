package unnamed;

public class ArrayUtils extends JvmArrayUtils {
    public static final <T> int getLastIndex(T[] array) {
        Intrinsics.h(array, "<this>");
        return array.length - 1;
    }
}
