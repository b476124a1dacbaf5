/*
 * Builds the target file when the task is made, renames on a background thread without overwriting
 * anything, then, on the UI thread, fixes the cached file entries and rebuilds the lists before
 * telling the callback.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import java.io.File;

/**
 * Renames a file in its folder, keeping its extension, and updates its entry in the scanned list.
 */
public class RenameFileTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final File file;
    public final File target;
    public final RenameFileCallback callback;

    public RenameFileTask(Context context, File file, String newName, RenameFileCallback callback) {
        this.context = context;
        this.file = file;
        String extension = AppUtils.getFileExtension(file.getName());
        // When the extension the helper returns is the whole name, the new name is used bare;
        // otherwise the extension is added back, so renaming "report.xlsx" to "budget" gives
        // "budget.xlsx".
        String name = extension.equals(file.getName()) ? newName : newName + "." + extension;
        this.target = new File(file.getParentFile(), name);
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // An existing target makes the rename fail rather than replace that file.
        if (target.exists() || !file.renameTo(target)) return false;
        // Both paths are scanned so the media store learns that the old path is gone and that the
        // new file exists.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath(), target.getPath()}, null, null);
        return true;
    }

    @Override
    public void onPostExecute(Boolean renamed) {
        if (renamed) {
            for (FileItem item : FileCache.files) {
                if (item.path.equals(file.getPath())) {
                    item.path = target.getPath();
                    item.name = target.getName();
                }
            }
            ContentLoadedRunnable.refreshLists(context);
        }
        // Runs whether or not the rename worked; renamed tells which.
        callback.onRenamed(file, target, renamed);
    }
}
