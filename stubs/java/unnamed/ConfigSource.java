// Stand-in for the ads SDK's configuration source binding.
package unnamed;

public interface ConfigSource {
    Object get();
}
