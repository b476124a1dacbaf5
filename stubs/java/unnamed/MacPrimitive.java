// Stand-in for Tink's Mac primitive (as the wrapper here implements it: a marker).
package unnamed;

public interface MacPrimitive {
}
