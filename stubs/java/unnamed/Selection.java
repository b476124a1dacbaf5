// Stand-in for the library selection base that IndexedSelection extends
package unnamed;

public abstract class Selection {
    public interface Callback {
    }

    public Selection(SelectionEntry[] entries, boolean flag, int index) {
    }
}
