// Stand-in for the library selection base that IndexedSelection extends
package unnamed;

public abstract class Selection {
    public final SelectionEntry[] entries;
    public final boolean flag;
    public final int index;

    public interface Callback {
    }

    public Selection(SelectionEntry[] entries, boolean flag, int index) {
        this.entries = entries;
        this.flag = flag;
        this.index = index;
    }
}
