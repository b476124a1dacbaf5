/*
 * WebView client that runs once a page finishes loading: it hides the host activity's progress bar
 * and shows its web view and file name view, so the spinner stays up until content is ready.
 */
package com.excel.viewer.xlsx.reader;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HtmlPageFinishedClient extends WebViewClient {
    public final HTMLShowActivity.LoadHtmlTask host;

    public HtmlPageFinishedClient(HTMLShowActivity.LoadHtmlTask task) {
        this.host = task;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        HTMLShowActivity activity = this.host.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.fileNameView.setVisibility(View.VISIBLE);
    }
}
