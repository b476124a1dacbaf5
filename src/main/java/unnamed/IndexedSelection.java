/*
 * A Selection that also carries a callback; the entries, boolean and int go to Selection
 * unchanged.
 */
package unnamed;

public final class IndexedSelection extends Selection {
    public final Selection.Callback callback;

    public IndexedSelection(Selection.Callback callback, SelectionEntry[] entries, boolean z, int i) {
        super(entries, z, i);
        this.callback = callback;
    }
}
