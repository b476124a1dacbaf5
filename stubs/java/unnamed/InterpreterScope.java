// Stand-in for Firebase measurement's interpreter scope (what a function value runs in).
package unnamed;

public final class InterpreterScope {
}
