/*
 * Turns a Uri into a file path that can be read directly. For content Uris it first asks the
 * provider for the _data column and uses that path if the file is readable. Otherwise, and for
 * every other scheme, it falls back to PathUtils.resolveFile.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class ContentPathResolver {

    /**
     * The file's own path where the provider gives a readable one (the media store's _data
     * column), else a copy in the app's cache.
     */
    public static String resolve(Context context, Uri uri) throws IOException {
        if ("content".equals(uri.getScheme())) {
            // try-with-resources closes the cursor even when reading the column throws.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    // A path that is listed but cannot be read falls through to the fallback
                    // below.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } catch (RuntimeException ignored) {
                // Most providers have no _data column.
            }
        }
        // Also reached when the query returns no row or a null path, or when the provider throws.
        return PathUtils.resolveFile(context, uri).getPath();
    }
}
