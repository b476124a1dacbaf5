// Stand-in for the PDF view widget (PDFView, Configurator, selection, search layer), backed by PDFBox
// (pages are drawn plainly, a page with its number; their text comes from PDFBox).
package com.excel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.infotech.PdfDocument;
import com.infotech.PdfiumCore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DocumentEventListener;
import unnamed.FileDataSource;
import unnamed.LoadErrorHandler;
import unnamed.PageMatch;
import unnamed.PdfErrorListener;
import unnamed.PdfLoadListener;
import unnamed.PdfPageListener;

public class PDFView extends View {

    public interface OnSelectionListener {
        void onSelection(boolean hasSelection);
    }

    public final View searchLayer = this;
    public final Map<Integer, PageMatch> searchResults = new ConcurrentHashMap<>();
    public final PdfiumCore pdfiumCore = new PdfiumCore();
    public PdfDocument pdfFile;
    public boolean hasSelection;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private Configurator config;
    private volatile int pageCount;
    private int currentPage;
    private float zoom = 1f, minZoom = 1f, maxZoom = 3f;
    private boolean swipeEnabled = true, selectionEnabled;
    private OnSelectionListener selectionListener;
    private String selection = "";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A vertical fling here flips exactly one page, with an upward fling going to the
                // next. The widget instead scrolls through pages as the finger drags.
                if (swipeEnabled && !scaler.isInProgress() && Math.abs(vy) > Math.abs(vx)) {
                    jumpTo(currentPage + (vy < 0 ? 1 : -1), true);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (selectionEnabled && pdfFile != null) {
                    selectPage();
                }
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch zoom here only scales the drawn page about the view's centre, clamped
                // between minZoom and maxZoom, with no panning. The widget lets a zoomed page be
                // dragged.
                zoom = Math.max(minZoom, Math.min(zoom * detector.getScaleFactor(), maxZoom));
                invalidate();
                return true;
            }
        });
    }

    public class Configurator {
        final FileDataSource source;
        public int spacing;
        public String password;
        public PdfLoadListener loadCompleteListener;
        public PdfPageListener pageChangeListener;
        public boolean swipeEnabled = true;
        public PdfErrorListener pageErrorListener;
        public LoadErrorHandler errorHandler;
        public boolean nightMode;
        public DocumentEventListener eventListener;
        public int defaultPage;

        public Configurator(FileDataSource source, Object unused) {
            this.source = source;
        }

        /** Like the widget, loading starts once the view has a size. */
        public void load() {
            if (getWidth() == 0 || getHeight() == 0) {
                waiting = this;
                return;
            }
            PDFView.this.load(this);
        }
    }

    private Configurator waiting;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (waiting != null && w > 0 && h > 0) {
            Configurator c = waiting;
            waiting = null;
            load(c);
        }
    }

    /** Opens the document off the main thread; the outcome is reported on the main thread. */
    private void load(final Configurator c) {
        recycle();
        new Thread(() -> {
            try {
                PdfDocument doc = pdfiumCore.newDocument(c.source.file, c.password);
                mainHandler.post(() -> loaded(c, doc));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (c.errorHandler != null) {
                        c.errorHandler.onError(e);
                    }
                });
            }
        }).start();
    }

    private void loaded(Configurator c, PdfDocument doc) {
        config = c;
        pdfFile = doc;
        pageCount = pdfiumCore.getPageCount(doc);
        swipeEnabled = c.swipeEnabled;
        if (c.loadCompleteListener != null) {
            c.loadCompleteListener.onLoadComplete(pageCount);
        }
        jumpTo(c.defaultPage, false);
    }

    private void recycle() {
        if (pdfFile != null) {
            pdfiumCore.closeDocument(pdfFile);
        }
        pdfFile = null;
        pageCount = 0;
        currentPage = 0;
        hasSelection = false;
        selection = "";
        searchResults.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pdfFile == null) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (config.pageChangeListener != null) {
            config.pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return pdfFile == null ? null : pdfiumCore.getDocumentMeta(pdfFile);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return pdfFile == null ? new ArrayList<>() : pdfiumCore.getTableOfContents(pdfFile);
    }

    /** Turns on selection: a long press selects the text of the page shown. */
    public void initSelection() {
        selectionEnabled = true;
    }

    public void setOnSelection(OnSelectionListener listener) {
        selectionListener = listener;
    }

    public String getSelection() {
        return hasSelection ? selection : "";
    }

    public void clearSelection() {
        hasSelection = false;
        selection = "";
        invalidate();
        if (selectionListener != null) {
            selectionListener.onSelection(false);
        }
    }

    private void selectPage() {
        try {
            selection = pdfiumCore.getPageText(pdfFile.getPagePointer(currentPage)).trim();
        } catch (IOException e) {
            if (config.pageErrorListener != null) {
                config.pageErrorListener.onLoadError(currentPage, e);
            }
            return;
        }
        if (selection.isEmpty()) {
            return;
        }
        hasSelection = true;
        invalidate();
        if (selectionListener != null) {
            selectionListener.onSelection(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scaled = scaler.onTouchEvent(event);
        return gestures.onTouchEvent(event) || scaled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pdfFile == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float margin = config.spacing * density;
        float right = getWidth() - margin, bottom = getHeight() - margin;
        canvas.drawColor(Color.LTGRAY);
        canvas.save();
        canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        paint.setColor(config.nightMode ? Color.BLACK : Color.WHITE);
        canvas.drawRect(margin, margin, right, bottom, paint);
        if (hasSelection || searchResults.containsKey(currentPage)) {
            // Selected page light blue, page with a search hit light yellow.
            paint.setColor(hasSelection ? 0x553399FF : 0x55FFEB3B);
            canvas.drawRect(margin, margin, right, bottom, paint);
        }
        paint.setColor(config.nightMode ? Color.WHITE : Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * density);
        canvas.drawText(String.valueOf(currentPage + 1), getWidth() / 2f, getHeight() / 2f, paint);
        canvas.restore();
    }
}
