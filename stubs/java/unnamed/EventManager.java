// Stand-in for the office engine's presentation event manager, backed by Apache POI
package unnamed;

public class EventManager {
    /** The view the slide is drawn in; it holds the search highlight. */
    public final PageView drawingView;

    public EventManager(PageView drawingView) {
        this.drawingView = drawingView;
    }
}
