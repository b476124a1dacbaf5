// Stand-in for the library element type that ObjectHashSet.insertIntoTable places (no members used)
package unnamed;

public class SetElement {
}
