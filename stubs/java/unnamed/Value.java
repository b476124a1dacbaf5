// Stand-in for Firebase measurement's interpreter value.
package unnamed;

public interface Value {
}
