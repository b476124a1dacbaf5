// Stand-in for a listener in the ads SDK's listener registry.
package unnamed;

public interface RegistryListener {
}
