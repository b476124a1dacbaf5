// Stand-in for Apache POI's ShortField (a little-endian short at a fixed offset)
package unnamed;

public class ShortField {
    public short value;

    /**
     * The offset is dropped, while Apache POI's ShortField keeps it to read and write its bytes.
     */
    public ShortField(int offset) {
    }
}
