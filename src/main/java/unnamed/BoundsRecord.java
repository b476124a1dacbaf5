/*
 * A view record that holds one rectangle. Reading builds a new record from the reader's next
 * rectangle, and drawing passes that rectangle to the visitor's bounds step.
 */
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public class BoundsRecord extends ViewRecord {
    public Rectangle bounds;
    
    public BoundsRecord(Rectangle bounds) {
        // Both constructors pass the same fixed pair to the base record.
        super(30, 1);
        this.bounds = bounds;
    }
    
    public BoundsRecord() {
        super(30, 1);
    }
    
    @Override
    public void draw(RecordVisitor drawer) {
        drawer.applyBounds(this.bounds);
    }
    
    @Override
    public ViewRecord read(int tableRecordId, RecordReader reader, int extDataOffset) {
        final Rectangle bounds = reader.readRectangle();
        return new BoundsRecord(bounds);
    }
    
    @Override
    public String toString() {
        return super.toString() + "\n" + "  bounds: " + this.bounds;
    }
}
