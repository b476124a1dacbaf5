// Stand-in for the options a dispatch is made with.
package unnamed;

public interface DispatchOptions {
}
