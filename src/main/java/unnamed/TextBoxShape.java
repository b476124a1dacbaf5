/*
 * Reads one text-box record into a TextBoxShape. The header values go to the base shape, and the
 * rest go to a TextBoxContent holding the position, UTF-16LE text, alignment, border and one break
 * value per character. The no-argument constructor leaves content null, and read returns a new
 * instance rather than filling the one it is called on.
 */
package unnamed;

import android.graphics.Point;

import java.io.IOException;

import com.viewer.united.java.awt.Rectangle;

public class TextBoxShape extends BaseShape {

    public TextBoxContent content;

    public TextBoxShape() {
        super(84, 1, null, 0, 1, 1);
    }

    public TextBoxShape(Rectangle bounds, int breakExtra, float xScale, float yScale, TextBoxContent content) {
        super(84, 1, bounds, breakExtra, xScale, yScale);
        this.content = content;
    }

    @Override
    public ShapeContent getContent() {
        return content;
    }

    @Override
    public ViewRecord read(int recordSize, RecordReader in, int flags) {
        try {
            Rectangle bounds = in.readRectangle();
            int breakExtra = in.readInt32();
            float xMul = in.readFloat();
            float yMul = in.readFloat();
            Point position = in.readPoint();
            int length = in.readInt32();
            // Two 32-bit fields, here and after the border, are read only to advance the stream.
            in.readInt32();
            int align = in.readInt32();
            Rectangle border = in.readRectangle();
            in.readInt32();

            // each character takes two bytes of text and four bytes of break data
            if (length < 0 || length > recordSize / 6) {
                throw new IOException("Invalid text length: " + length);
            }

            // For example, length 3 gives 6 text bytes, and 6 % 4 = 2, so 2 pad bytes follow.
            // Length 4 gives 8 bytes and no padding.
            int byteLength = length * 2;
            String text = new String(in.readBytes(byteLength), "UTF-16LE");
            // the text is padded to a 4-byte boundary
            int rem = byteLength % 4;
            if (rem != 0) {
                for(int i = 0; i < 4 - rem; i++) {
                    in.readByte();
                }
            }

            // One break entry per character is read, starting after the padding.
            int[] breaks = new int[length];
            for (int i = 0; i < breaks.length; i++) {
                breaks[i] = in.readInt32();
            }

            return new TextBoxShape(bounds, breakExtra, xMul, yMul,
                    new TextBoxContent(position, text, align, border, breaks));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
