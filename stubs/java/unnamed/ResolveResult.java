// Stand-in for the library resolve result type (no members used)
package unnamed;

public class ResolveResult {
}
