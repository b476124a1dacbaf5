/*
 * Holds a drawing style made of a start point, a color and an int mode, passes 0x35 and 1 to
 * ViewRecord, and rebuilds itself from a RecordReader.
 */
package unnamed;

import android.graphics.Point;

import com.viewer.united.java.awt.Color;

public class DrawStyle extends ViewRecord {
    public Point start;
    public Color color;
    public int mode;

    public DrawStyle(Point start, Color color, int mode) {
        super(0x35,1);
        this.start = start;
        this.color = color;
        this.mode = mode;
    }

    /**
     * Leaves start and color null and mode 0 until a record is read.
     */
    public DrawStyle() {
        super(0x35,1);
    }

    @Override
    public ViewRecord createFromReader(int version, RecordReader in, int data_length) {
        return new DrawStyle(in.readPoint(), in.readColor(), in.readInt());
    }

    @Override
    public String toString() {
        return (super.toString() + "\n  start: " + this.start + "\n  color: " + this.color + "\n  mode: " + this.mode);
    }
}
