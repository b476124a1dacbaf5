// Stand-in for kotlin.collections.ArraysKt___ArraysJvmKt (Kotlin stdlib), the facade ArrayUtils extends
package unnamed;

public class JvmArrayUtils {
}
