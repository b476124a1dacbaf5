/*
 * Any change in the file list's selection invalidates the shared action mode, whose menu is then
 * prepared again for the new selection; nothing happens when no action mode is open.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * Refreshes the selection mode's menu whenever the selection changes.
 */
public class TouchCallback implements FileListAdapter2.OnSelectionChangeListener {
    public final CategoryFragment fragment;

    public TouchCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(SparseBooleanArray selectedItems) {
        if (CategoryFragment.activeActionMode != null) {
            CategoryFragment.activeActionMode.invalidate();
        }
    }
}
