/*
 * Turns content URIs into files that the viewers can open by path, and remembers paths handed in
 * by other apps. resolveFile returns a file URI's path as it is. Any other URI is copied into a
 * cache folder under the name getDisplayName gives it, which keeps only a plain last segment.
 * lastPath and openedPaths are static, so the whole process shares them until it ends.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PathUtils {

    public static String getFileName(String path) {
        // Returns the part after the last separator, e.g. "/docs/a.xlsx" gives "a.xlsx".
        return new File(path).getName();
    }

    /** The file last handed in by another app, and every file handed in this run. */
    public static String lastPath;
    /**
     * Only grows: rememberPath adds each distinct path once, in order of first arrival.
     */
    public static final List<String> openedPaths = new ArrayList<>();

    public static void storePath(String path) {
        lastPath = path;
    }

    public static void rememberPath(String path) {
        // contains compares with equals, so the same file written with a different path string is
        // stored twice.
        if (!openedPaths.contains(path)) {
            openedPaths.add(path);
        }
    }

    /**
     * A file:// URI names the file itself; any other URI is copied under its display name into
     * the app's cache, so the viewers can open it by path.
     */
    public static File resolveFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The external cache is preferred; the internal cache is used when getExternalCacheDir
        // returns null.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // A copy with the same display name overwrites the earlier one.
        File file = new File(dir, getDisplayName(context, uri));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // try-with-resources closes both streams even when reading or writing fails; the
        // IOException then reaches the caller.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }

    public static String getDisplayName(Context context, Uri uri) {
        String name = null;
        // The query can return a null cursor or an empty one; either way name stays null and the
        // URI's last segment is used below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No name from the provider: the URI's last segment is used.
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // Only the last segment is kept, so the copy stays inside the cache folder.
        name = name == null ? "" : new File(name).getName();
        // For example "../x.pdf" becomes "x.pdf", while an empty name or ".." falls back to
        // "document".
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "document";
        }
        return name;
    }
}
