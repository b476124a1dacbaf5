/*
 * Runs on the main thread after being posted from DocumentReadActivity.onCreate, and starts
 * opening the owner's file. A CSV goes to a CsvLoadTask on a one-shot background executor, along
 * with a main-looper Handler and a FileLoadCallback; any other type goes straight to
 * attachDocumentView.
 */
package com.excel.viewer.xlsx.reader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppUtils;
import unnamed.CsvFileLoader;
import unnamed.CsvLoadTask;

public class FileLoadTask implements Runnable {
    public final DocumentReadActivity owner;

    @Override
    public void run()
    {
        if(AppUtils.isCsvFile(owner.fileType)) {
            CsvFileLoader documentAsyncExecutor = new CsvFileLoader();
            File fileOpener = new File(owner.filePath);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new CsvLoadTask(documentAsyncExecutor, owner, fileOpener, new Handler(Looper.getMainLooper()), new FileLoadCallback(this)));
            executorService.shutdown();
        } else {
            DocumentReadActivity.attachDocumentView(owner);
        }
    }

    public FileLoadTask(DocumentReadActivity owner_)
    {
        owner=owner_;
    }
}
