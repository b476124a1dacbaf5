// Stand-in for the office engine's page list overlay, backed by Apache POI
package unnamed;

import android.content.Context;
import android.view.View;

public class PageListView extends View {
    public PageListView(Context context, DocumentController control) {
        super(context);
    }
}
