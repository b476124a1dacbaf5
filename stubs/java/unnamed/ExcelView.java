// Stand-in for the office engine's spreadsheet view (one sheet at a time), backed by Apache POI
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import java.util.List;

public class ExcelView extends PageView {
    public final SlideDocument document;

    public ExcelView(Context context, DocumentController control, List<String> titles, List<String> texts) {
        super(context, control, titles, texts, true);
        document = new SlideDocument(this);
        // Rows stay on one line, in columns, and scroll sideways.
        TextView sheet = pageTexts.get(0);
        sheet.setTypeface(Typeface.MONOSPACE);
        sheet.setHorizontallyScrolling(true);
        sheet.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
