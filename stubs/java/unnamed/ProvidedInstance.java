// Stand-in for the ads SDK object a Dagger module provides.
package unnamed;

public class ProvidedInstance {}
