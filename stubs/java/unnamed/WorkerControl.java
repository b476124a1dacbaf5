// Stand-in for the office engine's control interface (the view a worker reports to)
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public interface WorkerControl {
    PageView getControl();

    Rectangle offsetBounds(long id, Rectangle bounds, boolean scaled);

    CharStyle getStyleFor(int id);

    Renderer getDocument();

    byte getEditType();

    TextBox getTextBox();

    Highlight getHighlight();
}
