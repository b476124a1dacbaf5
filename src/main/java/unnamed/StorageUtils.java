/*
 * Two storage helpers: one deletes files and removes their media-store rows; the other checks a
 * file's folder against the app's persisted document-tree grants.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

public class StorageUtils {

    /** Deletes the files and drops their rows from the media store. */
    public static void removeFromMediaStore(Context context, List<String> paths) {
        for (String path : paths) {
            File file = new File(path);
            // A row is removed only once the file is gone, whether it was deleted now or was
            // already absent; a file that survives a failed delete keeps its row. Resolver errors
            // are ignored, so one bad path does not stop the rest.
            if (file.delete() || !file.exists()) {
                try {
                    context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + "=?", new String[]{path});
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Whether a persisted document-tree grant covers the folder of the file. */
    public static boolean hasTreePermission(Activity activity, File file) {
        String parent = file.getParent() == null ? "" : file.getParent();
        for (UriPermission permission : activity.getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            String tree = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
            int colon = tree.indexOf(':');
            // The part after the colon is the folder path: "primary:Documents/Reports" gives
            // "Documents/Reports", which matches a parent such as
            // "/storage/emulated/0/Documents/Reports".
            String relative = colon >= 0 ? tree.substring(colon + 1) : tree;
            if (permission.isWritePermission() && parent.endsWith(relative)) {
                return true;
            }
        }
        return false;
    }
}
