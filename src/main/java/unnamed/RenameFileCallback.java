/*
 * Reports a rename's outcome; the default does nothing, so implementers override it only when they
 * need it.
 */
package unnamed;

import java.io.File;

public interface RenameFileCallback {
    default void onRenamed(File from, File to, boolean renamed) {
    }
}
