// Stand-in for the office engine's EMF record base: a record type and version, read from a RecordReader
package unnamed;

public abstract class ViewRecord {
    public final int id;

    public ViewRecord(int id, int version) {
        this.id = id;
    }

    /** Reads a new record of this type; each record kind overrides one of the three names. */
    public ViewRecord read(int id, RecordReader in, int length) {
        return createFromReader(id, in, length);
    }

    public ViewRecord createFromReader(int id, RecordReader in, int length) {
        return copyRecord(id, in, length);
    }

    public ViewRecord copyRecord(int id, RecordReader in, int length) {
        throw new UnsupportedOperationException("No reader for record " + this.id);
    }

    /** Plays the record on the visitor; records that change nothing keep this. */
    public void draw(RecordVisitor visitor) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " (" + id + ")";
    }
}
