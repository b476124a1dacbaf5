// Stand-in for the office engine's text selection highlight of an editor
package unnamed;

public class TextHighlight implements Highlight {
    public TextHighlight(EditorContext context) {
    }

    /** A stand-in text box holds no selection, so there is nothing to unmark. */
    @Override
    public void clear() {
    }
}
