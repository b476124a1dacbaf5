/*
 * Wraps a directory record as a navigable node whose constructor builds the whole subtree at once,
 * turning each child packet into either a nested directory view or a file node. Children are kept
 * both in insertion order for iteration and in a name map for lookup by getEntry. setGuid writes a
 * GUID into the node's own record buffer.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FsDirectoryView
extends FsNode
implements Iterable<FsEntry> {
    public KeyStore keyStore;
    public Map<String, FsEntry> entriesByName;
    public ArrayList<FsEntry> entries;
    public NameSet nameSet;
    public Session session;

    public FsDirectoryView(FsDirectory directory, FsDirectoryView parent, KeyStore keyStore, Session session) {
        super(directory, parent);
        this.keyStore = keyStore;
        this.session = session;
        // A root starts with an empty name set; each child extends its parent's set with its own
        // directory text.
        this.nameSet = parent == null ? new NameSet() : new NameSet(parent.nameSet, new String[]{directory.getText()});
        this.entriesByName = new HashMap<String, FsEntry>();
        this.entries = new ArrayList<FsEntry>();
        Iterator<PacketBuffer> iterator = directory.childIterator();
        while (iterator.hasNext()) {
            PacketBuffer packetBuffer = iterator.next();
            FsNode node;
            // validate() picks the child kind: true means the packet is treated as a directory,
            // false as a file record.
            if (packetBuffer.validate()) {
                FsDirectory childDir = (FsDirectory)packetBuffer;
                // A child directory gets only one of the two: with a key store present it gets no
                // session, otherwise it gets the session and no key store.
                if (this.keyStore != null) {
                    node = new FsDirectoryView(childDir, this, this.keyStore, null);
                } else {
                    node = new FsDirectoryView(childDir, this, null, this.session);
                }
            } else {
                node = new FsFile((FileRecord)packetBuffer, this);
            }
            this.entries.add(node);
            // If two children share a name, the map keeps the later one while the list holds both.
            this.entriesByName.put(node.record.getText(), node);
        }
    }

    public void setGuid(IdField guid) {
        PacketBuffer record = this.record;
        record.range = guid;
        if (guid == null) {
            // A null GUID clears the 16-byte slot at offsets 80 through 95.
            Arrays.fill(record.bufferr, 80, 96, (byte) 0);
        } else {
            byte[] data = record.bufferr;
            if (data.length < 16) {
                throw new ArrayStoreException(BuilderHelper.appendAndBuild(BuilderFactory.newBuilder("Destination byte[] must have room for at least 16 bytes, but has a length of only "),
                        data.length, "."));
            }
            // The first three GUID fields are stored with their bytes reversed, starting at offset 80
            byte[] bytes = guid.bytes;
            data[80] = bytes[3];
            data[81] = bytes[2];
            data[82] = bytes[1];
            data[83] = bytes[0];
            data[84] = bytes[5];
            data[85] = bytes[4];
            data[86] = bytes[7];
            data[87] = bytes[6];
            // The last eight bytes are copied in order, so bytes[8] lands at data[88].
            for (int i = 8; i < 16; i++) {
                data[i + 80] = guid.bytes[i];
            }
        }
    }

    @Override
    public Iterator<FsEntry> iterator() {
        return this.entries.iterator();
    }

    public FsEntry getEntry(String name) throws FileNotFoundException {
        FsEntry entry;
        if (name != null) {
            entry = this.entriesByName.get(name);
        } else {
            entry = null;
        }
        // Null names and unknown names both end in FileNotFoundException, so callers never get
        // null back.
        if (entry == null) {
            throw new FileNotFoundException(StringHelper.concat("no such entry: \"", name, "\""));
        }
        return entry;
    }
}
