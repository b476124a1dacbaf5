/*
 * Shape record with fixed type 89. copyRecord builds a new record from the bounds, point count and
 * points read from a RecordReader.
 */
package unnamed;

import android.graphics.Point;

import com.viewer.united.java.awt.Rectangle;

public class ShapeRecordCopier extends ShapeRecordBase {
    public ShapeRecordCopier() {
        super(89, 1, null, 0, null);
    }

    public ShapeRecordCopier(Rectangle bounds, int pointCount, Point[] points) {
        super(89, 1, bounds, pointCount, points);
    }

    @Override
    public ViewRecord copyRecord(int startIndex, RecordReader reader, int offset) {
        Rectangle rectangle = reader.getBounds();
        // The point count is read first and passed to getPoints to say how many points to read.
        int pointCount = reader.getPointCount();
        return new ShapeRecordCopier(rectangle, pointCount, reader.getPoints(pointCount));
    }
}
