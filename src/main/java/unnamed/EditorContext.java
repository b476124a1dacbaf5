/*
 * Gives a text box a WorkerControl editing context. It maps rectangles into page coordinates,
 * picks character styles with fallbacks, and reports edit type 2 with no document. The constructor
 * leaves textBox and charStyles unset, so callers must assign them. Until then offsetBounds leaves
 * r unchanged and getStyleFor returns null.
 */
package unnamed;

import com.viewer.united.java.awt.Rectangle;

import java.util.Map;

public class EditorContext implements WorkerControl {
    public EditorHost controlHost;
    public TextBoxView textBox;
    public Highlight highlight;
    public Map<Integer, CharStyle> charStyles;

    /**
     * Changes and returns the same Rectangle: any tracker adjustment comes first, then the box
     * origin is added. For example, after adjustment x 5 in a box at x 100 becomes 105.
     */
    @Override
    public Rectangle offsetBounds(long id, Rectangle r, boolean scaled) {
        BoundsTracker bt = null;

        if (textBox != null) {
            if ((bt = textBox.boundsTracker) != null) {
                bt.applyOffset(id, r, scaled);
            }

            r.x += textBox.bounds.x;
            r.y += textBox.bounds.y;
        }
        return r;
    }

    /**
     * The highlight is bound to this context as soon as it is constructed.
     */
    public EditorContext(EditorHost host) {
        controlHost = host;
        highlight = new TextHighlight(this);
    }

    /**
     * Returns null if the host or the map is missing, or if id, -2 and -1 are all absent. If id 7
     * is missing and -2 is present, the -2 style is returned.
     */
    @Override
    public CharStyle getStyleFor(int id) {
        if (controlHost != null && charStyles != null) {
            CharStyle cs;
            // Falls back to the -2 entry, then to the -1 entry.
            if ((cs = charStyles.get(id)) == null)
                cs = charStyles.get(-2);
            if (cs == null)
                cs = charStyles.get(-1);
            return cs;
        }
        return null;
    }

    @Override
    public PageView getControl() {
        if (controlHost != null)
            return controlHost.getControl();
        return null;
    }

    @Override
    public Renderer getDocument() {
        return null;
    }

    @Override
    public byte getEditType() {
        return 2;
    }

    @Override
    public TextBox getTextBox() {
        return textBox;
    }

    @Override
    public Highlight getHighlight() {
        return highlight;
    }
}
