// Stand-in for Apache POI's POIFS DocumentNode (a document entry of a directory)
package unnamed;

public class FsFile extends FsNode {
    public FsFile(FileRecord record, FsDirectoryView parent) {
        super(record, parent);
    }
}
