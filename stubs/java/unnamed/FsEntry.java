// Stand-in for Apache POI's POIFS Entry (an entry of a directory)
package unnamed;

public interface FsEntry {
}
