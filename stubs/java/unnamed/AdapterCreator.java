// Stand-in for the ads SDK's mediation adapter creator; no adapters exist in the stand-in.
package unnamed;

public final class AdapterCreator {
}
