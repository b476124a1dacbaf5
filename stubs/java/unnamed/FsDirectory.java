// Stand-in for Apache POI's DirectoryProperty (a directory record of the POIFS property table)
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FsDirectory extends PacketBuffer {
    public final List<PacketBuffer> children = new ArrayList<>();

    public Iterator<PacketBuffer> childIterator() {
        return children.iterator();
    }

    /** A directory record. */
    @Override
    public boolean validate() {
        return true;
    }
}
