/*
 * Plain holder with public fields and no constructor; size is shown only for files.
 */
package unnamed;

/**
 * One file or folder of an extracted archive. A folder has the empty extension.
 */
public class FileEntry {
    public String path;
    public String name;
    public String extension;
    public long size;
}
