// Stand-in for Guava's Function as the ads SDK maps results.
package unnamed;

public interface ResultMapper {
    Object apply(Object input);
}
