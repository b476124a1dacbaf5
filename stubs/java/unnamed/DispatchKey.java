// Stand-in for the key a dispatch is made under.
package unnamed;

public interface DispatchKey {
}
