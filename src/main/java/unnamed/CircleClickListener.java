/*
 * Bound to one row position. Each tap reads the adapter's action mode at that moment, so the same
 * listener toggles the row or opens the file depending on whether selection is active.
 */
package unnamed;

import android.view.View;

/**
 * A row tap: in the selection mode it toggles the row, otherwise it opens the file.
 */
public class CircleClickListener implements View.OnClickListener {
    public final FileListAdapter2 adapter;
    public final int position;

    public CircleClickListener(FileListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionMode != null) {
            adapter.toggleSelection(position);
        } else {
            // The item at this position is cast to FileItem, so the adapter's list must hold a
            // FileItem there.
            FileListAdapter2.openFile(adapter, ((FileItem) adapter.items.get(position)).path);
        }
    }
}
