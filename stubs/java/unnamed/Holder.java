// Stand-in for the library base class that BaseHolder extends (no members used)
package unnamed;

public abstract class Holder {
}
