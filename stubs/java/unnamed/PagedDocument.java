// Stand-in for the office engine's presentation document model, backed by Apache POI
package unnamed;

public class PagedDocument {
    public final PptPage view;

    public PagedDocument(PptPage view) {
        this.view = view;
    }

    /** Number of slides. */
    public int getPageCount() {
        return view.getPageCount();
    }

    public EventManager getEventManage() {
        return view.eventManager;
    }
}
