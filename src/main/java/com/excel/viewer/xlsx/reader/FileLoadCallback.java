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
}
