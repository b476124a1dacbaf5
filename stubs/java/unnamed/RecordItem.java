// Stand-in for the office engine's list item record
package unnamed;

public class RecordItem {
}
