// Stand-in for Apache POI's DocumentProperty (a document record of the POIFS property table)
package unnamed;

public class FileRecord extends PacketBuffer {
    /** Not a directory record. */
    @Override
    public boolean validate() {
        return false;
    }
}
