// Stand-in for com.rarlab.unrar.Unrar (native RAR extraction): junrar extracts instead (RAR 2.9/3.x/4.x; RAR5 fails).
package com.rarlab.unrar;

import com.github.junrar.Junrar;

public class Unrar {

    /** Extracts every entry of the archive into destDir; 0 on success, 1 when nothing came out. */
    public static int a(String archive, String destDir, String password) {
        try {
            // junrar reads a file that is no RAR as an archive with no entries.
            return Junrar.extract(archive, destDir, password == null || password.isEmpty() ? null : password).isEmpty() ? 1 : 0;
        } catch (Exception e) {
            // Also covers RAR5 (UnsupportedRarV5Exception) and entries pointing outside destDir.
            e.printStackTrace();
            return 1;
        }
    }
}
