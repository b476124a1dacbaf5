// Stand-in for Apache POI's POIFS EntryNode (an entry over its property record)
package unnamed;

public abstract class FsNode implements FsEntry {
    public final PacketBuffer record;

    protected FsNode(PacketBuffer record, FsDirectoryView parent) {
        this.record = record;
    }
}
