// Stand-in for Firebase measurement's flag value source.
package unnamed;

public interface ValueProvider {
    Object getValue(String key);
}
