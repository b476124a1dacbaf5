/*
 * One mutable list shared by all: FileScanTask replaces its contents, and DeleteFileTask removes
 * entries.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The documents found by the last storage scan, shared by every list of the app.
 */
public class FileCache {
    public static ArrayList<FileItem> files = new ArrayList<>();
}
