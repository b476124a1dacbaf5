// Stand-in for javax.inject.Provider as the ads SDK's generated Dagger component holds its bindings.
package unnamed;

public interface InstanceProvider {
    Object get();
}
