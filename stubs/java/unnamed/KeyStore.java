// Stand-in for the office engine's POIFS file system that a directory node belongs to
package unnamed;

public class KeyStore {
}
