/*
 * Loads a local HTML file into a WebView. onCreate reads the "filepath" extra and closes the
 * screen when it is missing. Otherwise it shows the file name, hides the WebView behind the
 * progress bar and allows file access before any loading starts. One LoadHtmlTask holding this
 * activity is handed to both the page client and the loader, so both work on the same screen.
 * onDestroy releases the WebView.
 */
package com.excel.viewer.xlsx.reader;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.AppUtils;
import unnamed.PathUtils;

/**
 * Shows an HTML file from its "filepath" extra in a WebView; the progress bar stays until the page
 * has finished loading.
 */
public class HTMLShowActivity extends AppCompatActivity {
    /**
     * Read from the intent in onCreate; when it is null the activity finishes before any view is
     * filled.
     */
    public String filePath;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView fileNameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so strings resolved during inflation use whatever
        // locale it sets.
        AppUtils.setAppLocale(this);
        setContentView(R.layout.activity_html_show);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppUtils.applySystemBarColors(this, toolbar);
        // The bar shows no title; the file name goes into its own text view further down.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow in the toolbar acts like the back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        fileNameView = findViewById(R.id.txtfilenames);

        filePath = getIntent().getStringExtra("filepath");
        // Without a path there is nothing to load, so the screen closes before the views are
        // filled or the WebView is set up.
        if (filePath == null) {
            finish();
            return;
        }
        fileNameView.setText(PathUtils.getFileName(filePath));

        // The page stays hidden behind the progress bar until HtmlPageFinishedClient shows it.
        webView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // File URLs are refused unless allowed (the default is off from API 30).
        webView.getSettings().setAllowFileAccess(true);
        // A single task object is shared by the client and the loader, so both reach this same
        // activity.
        LoadHtmlTask task = new LoadHtmlTask(this);
        // The client is set before loading starts, so its callback is in place for the first page
        // load.
        webView.setWebViewClient(new HtmlPageFinishedClient(task));
        // onCreate already runs on the main thread, so runOnUiThread runs the loader at once
        // instead of queuing it.
        runOnUiThread(new HtmlFileLoader(task));
    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate stopped before the view was looked up.
        if (webView != null) {
            // Frees the WebView before the activity itself is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Ties the loader and the page client to this screen.
     */
    public static class LoadHtmlTask {
        /**
         * The screen whose views the loader and the page client update.
         */
        public final HTMLShowActivity activity;

        public LoadHtmlTask(HTMLShowActivity activity) {
            this.activity = activity;
        }
    }
}
