// Stand-in for the office engine's second POIFS file system kind that a directory node may belong to
package unnamed;

public class Session {
}
