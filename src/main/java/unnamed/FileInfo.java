/*
 * Plain holder of a file's name, path, last-change time and length; the constructor only stores
 * the four values.
 */
package unnamed;

public class FileInfo {
    public String name;
    public String path;
    public long lastModified;
    public long size;

    public FileInfo(String name, String path, long lastModified, long size) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.size = size;
    }
}
