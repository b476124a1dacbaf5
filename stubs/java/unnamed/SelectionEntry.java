// Stand-in for the library selection entry type (no members used)
package unnamed;

public class SelectionEntry {
}
