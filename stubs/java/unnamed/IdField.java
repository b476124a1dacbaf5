// Stand-in for Apache POI's ClassID under the POIFS property copy's name; POI reads the 16 bytes
package unnamed;

import org.apache.poi.hpsf.ClassID;

public class IdField extends ClassID {
    /** The GUID in canonical order. */
    public final byte[] bytes;

    public IdField(byte[] data, int offset) {
        super(data, offset);
        bytes = getBytes();
    }
}
