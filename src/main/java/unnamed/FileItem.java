/*
 * Plain holder built by FileScanTask, whose size text and count both come from the same
 * File.length().
 */
package unnamed;

/**
 * One scanned document: size is the text shown, count the length in bytes, date the last change.
 */
public class FileItem {
    /**
     * DeleteFileTask finds the cached entry by comparing this path.
     */
    public String path;
    public String name;
    public String size;
    public long count;
    public long date;

    public FileItem(String path, String name, String size, long count, long date) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.count = count;
        this.date = date;
    }
}
