// Stand-in for the ads SDK's marker for objects handed across a binder.
package unnamed;

public interface RemoteInterface {
}
