// Stand-in for the library resolve request type (no members used)
package unnamed;

public class ResolveRequest {
}
