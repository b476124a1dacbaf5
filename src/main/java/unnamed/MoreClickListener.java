/*
 * Opens the file-actions bottom sheet for one row of FileListAdapter2. On a tap it reads the row's
 * FileItem at the stored position and passes the name and a formatted date as sheet arguments. The
 * sheet then gets a FileActionHandler built from the adapter, the file with its current size and
 * time, the list, the position and the extension.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Locale;

/**
 * The row's more button: the bottom sheet with the file's actions.
 */
public class MoreClickListener implements View.OnClickListener {
    public final FileListAdapter2 adapter;
    public final int position;

    public MoreClickListener(FileListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileItem item = (FileItem) adapter.items.get(position);
        File file = new File(item.path);
        BottomSheetMoreMenu moreMenu = new BottomSheetMoreMenu();
        Bundle args = new Bundle();
        args.putString("title", item.name);
        // The date is formatted for the zone that getZone returns for the device locale's country.
        args.putString("dateandtime", adapter.sizeFormatter.formatDate(item.date,
                adapter.sizeFormatter.getZone(Locale.getDefault().getCountry())));
        moreMenu.setArguments(args);
        // lastModified and length are read from the file on disk at tap time; both are 0 if the
        // file no longer exists.
        moreMenu.menuListener = new FileActionHandler(adapter, file,
                new FileInfo(item.name, item.path, file.lastModified(), file.length()), adapter.items, position,
                FileUtils.getExtension(item.name));
        // adapter.context must be a FragmentActivity for this cast to succeed.
        moreMenu.show(((FragmentActivity) adapter.context).getSupportFragmentManager(), "moremenu");
    }
}
