// Stand-in for the PDF widget's document event handler given to its Configurator, backed by PDFBox
// (the plain page view raises no link or tap events, so it only holds its activity).
package unnamed;

import android.app.Activity;

public class DocumentEventListener {
    public final Activity activity;

    public DocumentEventListener(Activity activity) {
        this.activity = activity;
    }
}
