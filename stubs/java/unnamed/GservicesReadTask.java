// Stand-in for Firebase measurement's Gservices read: one key looked up in the Gservices provider.
package unnamed;

import android.database.Cursor;

public final class GservicesReadTask {
    private final GservicesLoader loader;
    private final String key;

    public GservicesReadTask(GservicesLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    public Object call() {
        try (Cursor cursor = loader.context.getContentResolver()
                .query(Gservices.CONTENT_URI, null, null, new String[]{key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }
}
