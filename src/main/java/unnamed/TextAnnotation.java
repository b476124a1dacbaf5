/*
 * Text element for a drawing, with defaults of black fill, white text, size 36, 0.2 transparency
 * and no wrapping. Its type code depends on extrusion, and dispose releases the text and its
 * style.
 */
package unnamed;

import android.graphics.Color;

public class TextAnnotation extends DrawingElement {
    public byte extrusion;
    public int fillColor = Color.BLACK;
    public int fontSize = 36;
    public String text;
    public TextStyle textStyle;
    public float textAngle;
    public int textColor = Color.WHITE;
    public float transparency = 0.2f;
    public boolean wrapText = false;

    public short getType() {
        // An extrusion of 0 gives type 2; any other value, for example 1, gives type 0.
        return this.extrusion == 0 ? (short) 2 : 0;
    }

    /**
     * Afterwards text and textStyle are null, so later callers must handle null.
     */
    public void dispose() {
        this.text = null;
        TextStyle style = this.textStyle;
        if (style != null) {
            // The style's fields are cleared before the reference is dropped, so any other holder
            // of the same TextStyle object also sees them as null.
            style.font = null;
            style.fill = null;
            style.stroke = null;
            style.shadow = null;
            style.outline = null;
            style.effect = null;
            this.textStyle = null;
        }
    }
}
