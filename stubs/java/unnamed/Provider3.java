// Stand-in for javax.inject.Provider as the ads SDK's Dagger factories take their inputs.
package unnamed;

public interface Provider3 {
    Object get();
}
