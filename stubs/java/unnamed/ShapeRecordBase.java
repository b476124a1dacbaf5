// Stand-in for the office engine's EMF polygon record base (bounds and points)
package unnamed;

import android.graphics.Point;

import com.viewer.united.java.awt.Rectangle;

public class ShapeRecordBase extends ViewRecord {
    public ShapeRecordBase(int id, int version, Rectangle bounds, int pointCount, Point[] points) {
        super(id, version);
    }
}
