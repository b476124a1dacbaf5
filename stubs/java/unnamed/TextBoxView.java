// Stand-in for the office engine's text box view (its bounds and the offsets of its content)
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public class TextBoxView extends TextBox {
    public BoundsTracker boundsTracker;
    public Rectangle bounds;
}
