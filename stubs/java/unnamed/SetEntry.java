// Stand-in for the library element type of ObjectHashSet's table (no members used)
package unnamed;

public class SetEntry {
}
