package com.excel.viewer.xlsx.reader;

import unnamed.CsvFileLoader;

/**
 * Hands the FileLoadTask to the CSV loader's callback.
 */
public class FileLoadCallback implements CsvFileLoader.Callback {
    public final FileLoadTask task;

    public FileLoadCallback(FileLoadTask task) {
        this.task = task;
    }

    /** The CSV now sits in a sheet at path: the reader opens that sheet. */
    @Override
    public void onLoaded(String path) {
        task.owner.filePath = path;
        DocumentReadActivity.attachDocumentView(task.owner);
    }

    @Override
    public void onFailed(Exception e) {
        if (!task.owner.destroyed) {
            task.owner.onOpenFailed();
        }
    }
}
