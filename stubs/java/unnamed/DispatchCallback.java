// Stand-in for the callback a dispatch reports to.
package unnamed;

public interface DispatchCallback {
}
