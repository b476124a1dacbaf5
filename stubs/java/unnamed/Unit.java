// Stand-in for kotlin.Unit (Kotlin stdlib)
package unnamed;

public final class Unit {
}
