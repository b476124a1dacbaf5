// Stand-in for the office engine's spreadsheet document model, backed by Apache POI
package unnamed;

public class SlideDocument {
    public final ExcelView view;

    public SlideDocument(ExcelView view) {
        this.view = view;
    }

    /** Number of sheets. */
    public int getRealSlideCount() {
        return view.getPageCount();
    }

    /** The view doubles as the editor: it holds the search highlight. */
    public PageView getEditor() {
        return view;
    }

    public void postInvalidate() {
        view.postInvalidate();
    }
}
