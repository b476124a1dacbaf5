package com.excel.viewer.xlsx.reader;

import java.io.File;

/**
 * Loads the activity's file into its WebView through a file URL.
 */
public class HtmlFileLoader implements Runnable {
    public final HTMLShowActivity.LoadHtmlTask host;

    public HtmlFileLoader(HTMLShowActivity.LoadHtmlTask task) {
        this.host = task;
    }

    @Override
    public void run() {
        String targetPath = this.host.activity.filePath;
        File targetFile = new File(targetPath);
        HTMLShowActivity activity = this.host.activity;
        StringBuilder sb = new StringBuilder();
        sb.append("file:///");
        sb.append(targetFile);
        activity.webView.loadUrl(sb.toString());
    }
}
