// Stand-in for the ads SDK's owner of an engine reference.
package unnamed;

public class LockHolder {
}
