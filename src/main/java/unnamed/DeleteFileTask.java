/*
 * The worker thread handles the media store and checks the file. The main thread then updates the
 * cache and lists, and always calls the callback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.Collections;

/**
 * Deletes one file, drops it from the media store and from the scanned list, then refreshes the
 * home lists.
 */
public class DeleteFileTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final File file;
    public final DeleteFileCallback callback;

    public DeleteFileTask(Context context, File file, DeleteFileCallback callback) {
        this.context = context;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        StorageUtils.removeFromMediaStore(context, Collections.singletonList(file.getPath()));
        // Success means only that the file no longer exists once the media-store call has
        // returned.
        return !file.exists();
    }

    @Override
    public void onPostExecute(Boolean deleted) {
        if (deleted) {
            // Only the first cached entry with the same path is removed.
            for (int i = 0; i < FileCache.files.size(); i++) {
                if (FileCache.files.get(i).path.equals(file.getPath())) {
                    FileCache.files.remove(i);
                    break;
                }
            }
            ContentLoadedRunnable.refreshLists(context);
        }
        callback.onDeleted(file, deleted);
    }
}
