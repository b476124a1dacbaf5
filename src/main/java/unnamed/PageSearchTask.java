/*
 * Searches every page of a PDF view for a keyword, then redraws the search layer. The same
 * runnable runs twice: first it scans the pages and stores matches by page, then it posts itself
 * to the view. The rendered flag makes that second run only invalidate. A weak reference lets the
 * view be collected mid-search, and then nothing happens.
 */
package unnamed;

import com.excel.PDFView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class PageSearchTask implements Runnable {

    public final WeakReference<PDFView> viewRef;
    public final String keyword;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Thread thread;
    public boolean rendered;
    public long timestamp;

    public PageSearchTask(PDFView pdfView, String keyword) {
        viewRef = new WeakReference<>(pdfView);
        this.keyword = Text.concat(keyword, "");
    }

    @Override
    public void run() {

        final PDFView view = viewRef.get();
        if (view != null) {
            if (rendered) {
                view.searchLayer.invalidate();
                return;
            }
            for (int page = 0; page < view.getPageCount(); page++) {
                // Cancellation is checked once per page, so a page that is already being scanned
                // still completes.
                if (cancelled.get()) {
                    break;
                }
                long docPtr = view.pdfFile.getPagePointer(page);
                PageMatch info = null;
                if (docPtr != -1) {
                    int result = view.pdfiumCore.nativeGetKeyPage(docPtr, keyword, 0);
                    if (result != -1) {
                        info = new PageMatch(page, result);
                    }
                }
                if (info != null) {
                    view.searchResults.put(page, info);
                }
            }
            rendered = true;
            thread = null;
            view.post(this);
        }
    }
}
