// Stand-in for the office engine's cell evaluation context
package unnamed;

public class CellContext {
}
