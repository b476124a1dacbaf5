/*
 * run does its work on the calling thread and posts exactly one result to the handler. The
 * callback therefore always runs on the handler's thread, whether the conversion succeeds or
 * throws.
 */
package unnamed;

import android.os.Handler;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;

import java.io.File;

/**
 * Converts the CSV off the main thread and hands the sheet's path, or the failure, to the
 * callback on the handler's thread.
 */
public class CsvLoadTask implements Runnable {
    public final CsvFileLoader loader;
    public final DocumentReadActivity owner;
    public final File file;
    public final Handler handler;
    public final CsvFileLoader.Callback callback;

    public CsvLoadTask(CsvFileLoader loader, DocumentReadActivity owner, File file, Handler handler, CsvFileLoader.Callback callback) {
        this.loader = loader;
        this.owner = owner;
        this.file = file;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The sheet is written under csv in the owner's cache directory, not beside the
            // original file.
            final String path = loader.convert(file, new File(owner.getCacheDir(), "csv"));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onLoaded(path);
                }
            });
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(e);
                }
            });
        }
    }
}
