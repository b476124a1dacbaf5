/*
 * onPreExecute draws every page into an in-memory PdfDocument, because views may only be drawn on
 * the UI thread. doInBackground only writes that document to output and closes it. onPostExecute
 * either reports the failure or, for "print", passes the file to the print framework, and then
 * calls onFinish. The document and output fields carry the work between these steps.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.excel.viewer.xlsx.reader.PDFViewActivity;
import com.excel.viewer.xlsx.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Draws a view, all of its scrolled content, into A4-shaped PDF pages on the main thread, writes
 * the PDF in the background, then hands it to the print manager ("print") or leaves it at
 * destPath ("save").
 */
public class ViewToPdfTask extends AsyncTask<Void, Void, Boolean> {
    public final Activity activity;
    public final String destPath;
    public final View source;
    public final String operation;
    public final TaskCallback callback;
    /**
     * Set in onPreExecute and left null when drawing failed; closed after writing.
     */
    public PdfDocument document;
    public File output;

    public ViewToPdfTask(Activity activity, String destPath, View source, String operation, TaskCallback callback) {
        this.activity = activity;
        this.destPath = destPath;
        this.source = source;
        this.operation = operation;
        this.callback = callback;
    }

    /** The child of the first scroll view inside v, which holds the whole document; else v. */
    public static View content(View v) {
        // Depth first: the first ScrollView that has a child wins, searching children in order;
        // null when there is none.
        if (v instanceof ScrollView && ((ScrollView) v).getChildCount() > 0) {
            return ((ScrollView) v).getChildAt(0);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = content(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        // Any operation other than "print" writes to destPath; print reuses one cache file,
        // replaced each time.
        output = "print".equals(operation) ? new File(activity.getCacheDir(), "print.pdf") : new File(destPath);
        View page = content(source);
        if (page == null) {
            page = source;
        }
        // At least 1, so a view that has not been measured still gives a valid page size.
        int width = Math.max(page.getWidth(), 1);
        // The height keeps the A4 ratio of 842 by 595 points: a view 1080 pixels wide gives 1080 *
        // 842 / 595 = 1528 pixels per page.
        int pageHeight = width * 842 / 595;
        // Rounds up so a partial last page is kept: 4000 pixels of content with 1528-pixel pages
        // gives (4000 + 1527) / 1528 = 3 pages, and an empty view still makes one.
        int pages = Math.max(1, (page.getHeight() + pageHeight - 1) / pageHeight);
        try {
            document = new PdfDocument();
            for (int i = 0; i < pages; i++) {
                PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder(width, pageHeight, i + 1).create());
                Canvas canvas = pdfPage.getCanvas();
                canvas.drawColor(Color.WHITE);
                // Shifts the content up past the pages already drawn, so page i shows the strip
                // that starts at i * pageHeight.
                canvas.translate(0, -i * pageHeight);
                page.draw(canvas);
                document.finishPage(pdfPage);
            }
        } catch (RuntimeException e) {
            // No PDF support here: doInBackground reports the failure.
            document = null;
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (document == null) {
            return false;
        }
        try {
            File parent = output.getParentFile();
            if (parent != null) {
                // The result of mkdirs is ignored; a missing folder shows up as the write below
                // failing.
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(output)) {
                document.writeTo(out);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Closes the document on every path through here, whether the write succeeded or
            // failed.
            document.close();
        }
    }

    @Override
    protected void onPostExecute(Boolean written) {
        if (!written) {
            // onFinish would announce a PDF that isn't there: only the shared progress goes.
            if (AppUtils.progressDialog != null) {
                AppUtils.progressDialog.dismiss();
                AppUtils.progressDialog = null;
            }
            Toast.makeText(activity, R.string.pdf_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if ("print".equals(operation)) {
            PrintManager printManager = (PrintManager) activity.getSystemService(Activity.PRINT_SERVICE);
            printManager.print(activity.getString(R.string.app_name), new PDFViewActivity.PrintPdfAdapter(activity, output.getPath()), new PrintAttributes.Builder().build());
        }
        callback.onFinish();
    }
}
