// Stand-in for the library listener interface that CompletionListener extends (no members used)
package unnamed;

public interface Listener {
}
