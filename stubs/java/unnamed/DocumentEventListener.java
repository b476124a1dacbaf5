// Stand-in for the PDF widget's document event handler given to its Configurator, backed by PDFBox
// (the plain page view raises no link or tap events, so it has nothing to handle).
package unnamed;

import android.app.Activity;

public class DocumentEventListener {
    public DocumentEventListener(Activity activity) {
    }
}
