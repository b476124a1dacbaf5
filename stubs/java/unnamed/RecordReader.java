// Stand-in for the office engine's EMF input stream: reads the little-endian fields of a record
package unnamed;

import android.graphics.Point;

import com.viewer.united.java.awt.Color;
import com.viewer.united.java.awt.Rectangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordReader {
    public final ByteBuffer in;

    public RecordReader(byte[] data) {
        in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int readInt32() {
        return in.getInt();
    }

    public int readInt() {
        return in.getInt();
    }

    public float readFloat() {
        return in.getFloat();
    }

    public byte readByte() {
        return in.get();
    }

    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    /** RECTL: left, top, right, bottom. */
    public Rectangle readRectangle() {
        int x = in.getInt();
        int y = in.getInt();
        return new Rectangle(x, y, in.getInt() - x, in.getInt() - y);
    }

    public Rectangle getBounds() {
        return readRectangle();
    }

    /** POINTL: 32-bit x and y. */
    public Point readPoint() {
        return new Point(in.getInt(), in.getInt());
    }

    public int getPointCount() {
        return in.getInt();
    }

    /** POINTS: 16-bit x and y each. */
    public Point[] getPoints(int count) {
        Point[] points = new Point[count];
        for (int i = 0; i < count; i++) {
            points[i] = new Point(in.getShort(), in.getShort());
        }
        return points;
    }

    /** COLORREF: red, green, blue and a reserved byte. */
    public Color readColor() {
        Color color = new Color(in.get() & 0xFF, in.get() & 0xFF, in.get() & 0xFF);
        in.get();
        return color;
    }
}
