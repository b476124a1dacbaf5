/*
 * onPreExecute tells the listener, doInBackground walks the tree depth first into found, and
 * onPostExecute copies found into FileCache.files and passes it on. A cancelled task never reaches
 * onPostExecute, so the cache is replaced only after a full walk.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Walks the external storage for the documents the app opens and fills FileCache.files. A
 * non-empty query keeps only the names that contain it.
 */
public class FileScanTask extends AsyncTask<String, Void, String> {
    public final FileScanListener listener;
    public final Activity activity;
    public final String query;
    public final String mode;
    public final ArrayList<FileItem> found = new ArrayList<>();
    public SizeFormatter sizeFormatter = new SizeFormatter(1);

    public FileScanTask(FileScanListener listener, Activity activity, String query, String mode) {
        this.listener = listener;
        this.activity = activity;
        this.query = query;
        this.mode = mode;
    }

    /**
     * Case is ignored, and a name equal to its own extension is turned down; csv, text and the
     * office formats are judged by AppUtils.
     */
    public static boolean isDocument(String name) {
        String extension = AppUtils.getFileExtension(name).toLowerCase();
        return !extension.equals(name.toLowerCase())
                && (extension.equals("pdf") || AppUtils.isWordFile(extension) || AppUtils.isExcelFile(extension)
                || AppUtils.isCsvFile(extension) || AppUtils.isPowerPointFile(extension) || AppUtils.isTextFile(extension)
                || extension.equals("zip") || extension.equals("rar") || extension.equals("html"));
    }

    public void scan(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that can't be read, and that folder is skipped.
        if (children == null) return;
        for (File child : children) {
            if (isCancelled()) return;
            if (child.isDirectory()) {
                // Folders whose names start with a dot are not entered, though files named with a
                // dot are still matched.
                if (!child.getName().startsWith(".")) scan(child);
            } else if (isDocument(child.getName())
                    && (query.isEmpty() || child.getName().toLowerCase().contains(query.toLowerCase()))) {
                // Getting here needs a non-null query; the match ignores case, so "rep" finds
                // Report.pdf.
                found.add(new FileItem(child.getPath(), child.getName(), sizeFormatter.formatSize(child.length()),
                        child.length(), child.lastModified()));
            }
        }
    }

    @Override
    public void onPreExecute() {
        listener.onScanStarted();
    }

    @Override
    public String doInBackground(String... strings) {
        scan(Environment.getExternalStorageDirectory());
        // mode becomes the result handed to onPostExecute.
        return mode;
    }

    @Override
    public void onPostExecute(String result) {
        FileCache.files.clear();
        FileCache.files.addAll(found);
        listener.onScanFinished(found);
    }
}
