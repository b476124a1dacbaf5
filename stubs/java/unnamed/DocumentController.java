// Stand-in for the office engine's document controller, backed by Apache POI
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.apache.poi.EncryptedDocumentException;

import java.io.File;

/**
 * Opens one file: openFile returns at once, a ReaderTask reads it with POI, and the callbacks
 * (updatePageInfo, then openFileFinish; or onOpenFailed and error) follow on the main thread.
 */
public class DocumentController {
    /** getActionValue id: is one of the engine's popups shown? (0x51000002 closes it.) */
    public static final int ACTION_POPUP_SHOWN = 0x51000000;
    public static final int ERROR_FORMAT = 1;
    public static final int ERROR_ENCRYPTED = 2;

    public final ViewerCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainControl mainControl = new MainControl();
    public PageView pageView;
    public ReaderTask readerTask;
    public SearchController searchController;
    public boolean exitOnClose = false;
    public boolean disposed;

    public DocumentController(ViewerCallback callback) {
        this.callback = callback;
    }

    public void openFile(String path) {
        readerTask = new ReaderTask(this, new File(path), callback.getDefaultEncoding());
        readerTask.start();
    }

    /** Main thread: the file is read; the view for its kind is built and shown. */
    void onRead(ReaderTask task) {
        if (disposed || task != readerTask) {
            return;
        }
        Activity activity = callback.getActivity();
        if (task.kind == ReaderTask.SHEETS) {
            pageView = new ExcelView(activity, this, task.titles, task.texts);
        } else if (task.kind == ReaderTask.SLIDES) {
            pageView = new PptPage(activity, this, task.titles, task.texts);
        } else {
            pageView = new PageView(activity, this, task.titles, task.texts, false);
        }
        searchController = new SearchController(this);
        // The first page report comes before openFileFinish, which may hide the indicator.
        pageChanged();
        dispatch(() -> callback.openFileFinish());
    }

    /** Main thread: the file could not be read. */
    void onReadFailed(ReaderTask task, Throwable t) {
        if (disposed || task != readerTask) {
            return;
        }
        mainControl.getErrorHandler().handle(t, callback.isErrorDialogShown());
        int code = t instanceof EncryptedDocumentException ? ERROR_ENCRYPTED : ERROR_FORMAT;
        dispatch(() -> callback.onOpenFailed());
        dispatch(() -> callback.error(code));
    }

    void pageChanged() {
        if (pageView != null) {
            dispatch(() -> callback.updatePageInfo(pageView.current + 1, pageView.getPageCount()));
        }
    }

    void scrolled(float fraction) {
        dispatch(() -> callback.onZoomChanged(fraction));
    }

    /** A failing screen callback is reported, not thrown into the engine's own work. */
    void dispatch(Runnable call) {
        if (disposed) {
            return;
        }
        try {
            call.run();
        } catch (RuntimeException e) {
            mainControl.getErrorHandler().handle(e, false);
        }
    }

    public View getView() {
        return pageView;
    }

    public SearchController getSearchController() {
        return searchController;
    }

    public Object getActionValue(int id, Object arg) {
        // The stand-in opens no popups of its own.
        return id == ACTION_POPUP_SHOWN ? Boolean.FALSE : null;
    }

    public void actionEvent(int id, Object arg) {
        // No popup of the stand-in is ever open, so closing one has nothing to do.
    }

    /** Number of pages, sheets or slides; 0 before the file is read. */
    public int getPageCount() {
        return pageView == null ? 0 : pageView.getPageCount();
    }

    /** 1-based; out-of-range pages are ignored. */
    public void goToPage(int page) {
        if (pageView != null) {
            pageView.showPage(page - 1);
        }
    }

    /** Scrolls the document to a fraction (0..1) of its scroll range. */
    public void scrollToFraction(float fraction) {
        if (pageView != null) {
            pageView.scrollToFraction(fraction);
        }
    }

    public void dispose() {
        disposed = true;
        if (readerTask != null) {
            readerTask.abort();
        }
        searchController = null;
    }

    public class MainControl {
        public final ErrorHandler errorHandler = new ErrorHandler();

        public ErrorHandler getErrorHandler() {
            return errorHandler;
        }
    }

    public class ErrorHandler {
        /** Logs the error; with show, tells the user in a toast (the engine's error prompt). */
        public void handle(Throwable t, boolean show) {
            Log.w("DocumentController", "office engine error", t);
            if (show) {
                String key = t instanceof EncryptedDocumentException ? "DIALOG_ENCRYPTED_FILE" : "DIALOG_FORMAT_ERROR";
                Toast.makeText(callback.getActivity(), Strings.instance.values.get(key), Toast.LENGTH_LONG).show();
            }
        }
    }
}
