// Stand-in for Apache POI's POIFS EntryNode (an entry over its property record)
package unnamed;

public abstract class FsNode implements FsEntry {
    public final PacketBuffer record;
    public final FsDirectoryView parent;

    protected FsNode(PacketBuffer record, FsDirectoryView parent) {
        this.record = record;
        this.parent = parent;
    }
}
