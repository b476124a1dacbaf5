// Stand-in for the office engine's EMF wide text (reference point, string, options, clip, widths)
package unnamed;

import android.graphics.Point;

import com.viewer.united.java.awt.Rectangle;

public class TextBoxContent extends ShapeContent {
    public TextBoxContent(Point position, String text, int options, Rectangle bounds, int[] widths) {
    }
}
