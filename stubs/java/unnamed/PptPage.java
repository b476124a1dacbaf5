// Stand-in for the office engine's presentation view (one slide at a time), backed by Apache POI
package unnamed;

import android.content.Context;

import java.util.List;

public class PptPage extends PageView {
    public final EventManager eventManager;
    public final PagedDocument document;

    public PptPage(Context context, DocumentController control, List<String> titles, List<String> texts) {
        super(context, control, titles, texts, true);
        eventManager = new EventManager(this);
        document = new PagedDocument(this);
    }
}
