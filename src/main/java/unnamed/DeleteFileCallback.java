/*
 * DeleteFileTask calls this once with the file and the outcome; by default it does nothing.
 */
package unnamed;

import java.io.File;

public interface DeleteFileCallback {
    default void onDeleted(File file, boolean deleted) {
    }
}
