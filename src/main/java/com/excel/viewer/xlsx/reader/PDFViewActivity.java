/*
 * Shows a PDF file, named by the "filepath" extra of the launching intent, in a paged viewer with
 * password entry, text selection and copy, search, share, print and rotate actions. onCreate binds
 * the views, reads the path and that file's last saved page from shared preferences, then calls
 * loadDocument with an empty password. From then on the viewer drives the screen through the
 * listener callbacks: onLoadComplete reveals the menu actions and records analytics, and
 * onPageChanged updates the title and persists the page. The isReadError flag is shared by
 * onCreate, loadDocument and showReadErrorDialog to switch from loading to the error dialog.
 * onLoadComplete uses the menu items that onCreateOptionsMenu stores, so those fields must be
 * assigned before a load completes.
 */
package com.excel.viewer.xlsx.reader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.excel.PDFView;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.infotech.PdfDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import unnamed.PasswordDialogBinding;
import unnamed.ErrorDialogBinding;
import unnamed.FileUtils;
import unnamed.ActivityPdfViewBinding;
import unnamed.EnvironmentFlags;
import unnamed.DocumentEventListener;
import unnamed.AdSession;
import unnamed.LoadErrorHandler;
import unnamed.PasswordCancelListener;
import unnamed.DialogCancelListener;
import unnamed.DialogButtonClickListener;
import unnamed.SearchQueryListener;
import unnamed.SearchViewListener;
import unnamed.PasswordCancelClickListener;
import unnamed.PasswordSubmitListener;
import unnamed.LaunchCounter;
import unnamed.RatingPrompt;
import unnamed.PdfZoomListener;
import unnamed.ContentPdfViewBinding;
import unnamed.AppUtils;
import unnamed.PdfPageListener;
import unnamed.PdfSelectionListener;
import unnamed.PdfLoadListener;
import unnamed.PathUtils;
import unnamed.PdfErrorListener;
import unnamed.CopyFabClickListener;
import unnamed.DimenUtils;
import unnamed.ViewFinder;
import unnamed.FileDataSource;

/**
 * Implements the viewer's page, zoom, load and page-error listener interfaces, so the configurator
 * in loadDocument can pass this activity as the target of those callbacks.
 */
public class PDFViewActivity extends AppCompatActivity  implements PdfPageListener, PdfZoomListener, PdfLoadListener, PdfErrorListener {

    public FloatingActionButton copyFab;
    public SimpleSearchViewNew searchView;
    public  AdSession adController;
    public TextView fileNameView;
    /**
     * Page used when no saved page exists for the file; it is the default in the
     * shared-preferences lookup in onCreate.
     */
    public static final int INITIAL_PAGE;
    public String filePath;
    public FirebaseAnalytics analytics;
    public ActivityPdfViewBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Zero-based index of the page on screen, kept up to date by onPageChanged and onRestart; the
     * rotate action sends it to the next screen.
     */
    public Integer currentPage = 0;
    /**
     * Page the viewer opens on, read once in onCreate and handed to the configurator as its
     * default page.
     */
    public int savedPage = 0;
    public MenuItem shareItem;
    public MenuItem printItem;
    public MenuItem searchItem;
    public MenuItem rotateItem;
    public TextView readFailed;
    public ProgressBar progressBar;
    public PDFView pdfView;
    public String fileName;
    /**
     * Set when there is no file path or the document cannot be read; once true, loadDocument only
     * shows the error dialog.
     */
    public boolean isReadError = false;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Configures and starts loading the document at filePath with the given password, which is
     * empty on the first call from onCreate. Load failures come back asynchronously through
     * errorHandler: a password failure opens a password dialog, and any other failure marks the
     * read error and shows the error dialog. Each successful call to configure also schedules the
     * loading views to be swapped out and loads a banner ad.
     */
    public final void loadDocument(final String userPassWord) {
        try {
            if (!isReadError) {

                PDFView.Configurator configurator = pdfView.new Configurator(new FileDataSource(new File(filePath)), null);
                configurator.spacing = 4;
                configurator.password = userPassWord;
                configurator.loadCompleteListener = this;
                configurator.pageChangeListener = this;
                configurator.swipeEnabled = true;
                configurator.pageErrorListener = this;
                configurator.errorHandler = new LoadErrorHandler() {
                    @Override
                    public void onError(Throwable t) {
                        // A password failure is recognised only by this exact localized message
                        // text; any other throwable counts as an unreadable file.
                        if ("Password required or incorrect password.".equals(t.getLocalizedMessage())) {
                            Toast.makeText(PDFViewActivity.this,
                                    PDFViewActivity.this.getString(R.string.password_required), Toast.LENGTH_SHORT).show();

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PDFViewActivity.this);
                            PasswordDialogBinding dialogBinding = PasswordDialogBinding.inflate(LayoutInflater.from(PDFViewActivity.this), null, false);
                            dialogBuilder.setView(dialogBinding.root);
                            EditText passwordInput = dialogBinding.passwordInput;
                            Button cancelButton = dialogBinding.cancelButton;
                            Button submitButton = dialogBinding.submitButton;
                            passwordInput.setHint(PDFViewActivity.this.getString(R.string.enter_a_password));
                            // Together with the transformation method below, this makes the typed
                            // password show as masked characters.
                            passwordInput.setInputType(128);
                            passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                            AlertDialog dialog = dialogBuilder.create();
                            cancelButton.setOnClickListener(new PasswordCancelClickListener(PDFViewActivity.this));
                            // The submit listener receives both the input field and the dialog, so
                            // it can read the typed password and close this dialog.
                            submitButton.setOnClickListener(new PasswordSubmitListener(PDFViewActivity.this, passwordInput, dialog));
                            dialog.setOnCancelListener(new PasswordCancelListener(PDFViewActivity.this));
                            // A transparent window background leaves only the inflated layout's
                            // own background visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            isReadError = true;
                            showReadErrorDialog();
                        }
                    }
                };
                configurator.nightMode = false;
                configurator.eventListener = new DocumentEventListener(this);
                // Opening on the saved page makes a reopened file resume where it was last read.
                configurator.defaultPage = savedPage;
                configurator.load();

                // Limits zoom to between half size (0.5) and six times (6.0) the fitted size.
                pdfView.setMaxZoom(6.0f);
                pdfView.setMinZoom(0.5f);

                // About 200 ms after load starts, the loading text and progress bar are hidden and
                // the viewer and file name label are shown. The delay is fixed and does not wait
                // for the load to finish or fail.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pdfView.setVisibility(View.VISIBLE);
                        readFailed.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        fileNameView.setVisibility(View.VISIBLE);

                    }
                }, 200);


                // Returns the ad session that the pause, resume, start and destroy handlers below
                // act on; onStart makes the same call with mode 2.
                adController = EnvironmentFlags.loadBannerAd(PDFViewActivity.this, binding.content.txtMessageAds, binding.content.adViewContainer, 1);

            }
            else {
                // Reached when isReadError is already set, for example when the intent had no file
                // path, so no load is attempted.
                showReadErrorDialog();
            }
        }
        catch (Exception e) {
            // Any exception thrown while building or starting the load, such as one from opening
            // the file source, is handled the same way as an unreadable file.
            isReadError = true;
            showReadErrorDialog();
        }
    }

    /**
     * Shows the error dialog and logs the "pdf_file_fail_to_read" analytics event, but only while
     * isReadError is set. Every caller in loadDocument sets the flag first or has found it already
     * set.
     */
    public final void showReadErrorDialog() {
        if (isReadError) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(LayoutInflater.from(this),null,false);
            dialogBuilder.setView(dialogBinding.root);
            Button okButton = dialogBinding.okButton;
            AlertDialog dialog = dialogBuilder.create();
            okButton.setOnClickListener(new DialogButtonClickListener(this,dialog));
            dialog.setOnCancelListener(new DialogCancelListener(this,dialog));
            // Touching outside the dialog cancels it, which runs the cancel listener given the
            // same dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            Bundle params = new Bundle();
            params.putString("pdf_file", "pdf");
            analytics.logEvent("pdf_file_fail_to_read", params);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The saved language is applied before the layout is inflated.
        AppUtils.setAppLocale(PDFViewActivity.this);
        // The layout is inflated by hand and each required child is looked up below. A missing
        // view fails at once with a NullPointerException naming its resource, instead of failing
        // later at its first use.
        View custom = getLayoutInflater().inflate(R.layout.activity_p_d_f_view,null,false);

        // Look up every required view; a missing one is reported by its resource name
        View contentView = ViewFinder.findChildViewById(custom, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(custom.getResources().getResourceName(R.id.content)));
        }
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(contentView, R.id.ad_view_container);
        if (adViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.ad_view_container)));
        }
        LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.layoutads);
        if (layoutAds == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.layoutads)));
        }
        TextView loadingView = (TextView) ViewFinder.findChildViewById(contentView, R.id.loading);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.loading)));
        }
        PDFView contentPdfView = (PDFView) ViewFinder.findChildViewById(contentView, R.id.pdfView);
        if (contentPdfView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.pdfView)));
        }
        ProgressBar contentProgressBar = (ProgressBar) ViewFinder.findChildViewById(contentView, R.id.progress_bar);
        if (contentProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.progress_bar)));
        }
        TextView messageAdsView = (TextView) ViewFinder.findChildViewById(contentView, R.id.txtMessageAds);
        if (messageAdsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.txtMessageAds)));
        }
        TextView fileNamesView = (TextView) ViewFinder.findChildViewById(contentView, R.id.txtfilenames);
        if (fileNamesView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.txtfilenames)));
        }
        ContentPdfViewBinding contentBinding = new ContentPdfViewBinding((RelativeLayout) contentView, adViewContainer, layoutAds,
                loadingView, contentPdfView, contentProgressBar, messageAdsView, fileNamesView);

        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(custom, R.id.copyFab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(custom.getResources().getResourceName(R.id.copyFab)));
        }
        SimpleSearchViewNew search = (SimpleSearchViewNew) ViewFinder.findChildViewById(custom, R.id.searchView);
        if (search == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(custom.getResources().getResourceName(R.id.searchView)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(custom, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(custom.getResources().getResourceName(R.id.toolbar)));
        }
        FrameLayout toolbarContainer = (FrameLayout) ViewFinder.findChildViewById(custom, R.id.toolbar_container);
        if (toolbarContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(custom.getResources().getResourceName(R.id.toolbar_container)));
        }

        // The layout's root view must be a CoordinatorLayout, or this cast throws.
        CoordinatorLayout root = (CoordinatorLayout) custom;
        binding = new ActivityPdfViewBinding(root, contentBinding, fab, search, toolbar, toolbarContainer);
        setContentView(root);

        Toolbar tools = binding.toolbar;
        setSupportActionBar(tools);
        AppUtils.applySystemBarColors(PDFViewActivity.this, binding.toolbar);
        analytics = FirebaseAnalytics.getInstance(this);


        searchView = binding.searchView;
        copyFab = binding.copyFab;


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Touching outside does not dismiss the progress dialog.
        progressDialog.setCanceledOnTouchOutside(false);

        // Without a "filepath" extra, isReadError is set, so no title is set below and
        // loadDocument goes straight to the error dialog.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath"))
        {
            filePath = getIntent().getExtras().getString("filepath");
            SharedPreferences sharedPref = getSharedPreferences("UNITEDXLSXREADER", MODE_PRIVATE);
            // The key is "LastPageReadingNumber" followed by the full path, so each file keeps its
            // own page. For example, the path "/docs/a.pdf" gives the key
            // "LastPageReadingNumber/docs/a.pdf", and INITIAL_PAGE 0 is the default.
            savedPage = sharedPref.getInt("LastPageReadingNumber"+filePath, INITIAL_PAGE);
        } else
            isReadError = true;


        fileNameView = binding.content.txtFileNames;

        // The file name label is hidden 2000 ms after creation, or after 7000 ms when the screen
        // was opened from "INTERMEDIATE_START". Because loadDocument shows the label at about 200
        // ms, it stays visible from roughly 0.2 s to 2 s in the default case.
        int duration = 2000;
        if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
            duration = 7000;
        }

        fileNameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                fileNameView.setVisibility(View.INVISIBLE);
            }
        }, duration);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        if (!isReadError) {

            fileName = PathUtils.getFileName(filePath);
            fileNameView.setText(fileName);
            // The title starts empty; onPageChanged fills it with the name and page count once
            // pages are shown.
            actionbar.setTitle("");

        }


        tools.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        readFailed = binding.content.loading;
        progressBar = binding.content.progressBar;
        pdfView = binding.content.pdfView;

        // Initial state before loading: loading text and progress bar visible, viewer and file
        // name hidden until loadDocument's delayed runnable swaps them.
        readFailed.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);
        fileNameView.setVisibility(View.GONE);

        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the viewer turns page swiping back on.
                pdfView.setSwipeEnabled(true);

            }
        });

        // The first attempt uses an empty password; protected files then reach the password dialog
        // through the error handler.
        loadDocument("");


        EnvironmentFlags.initAds(this);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnSearchViewListener(new SearchViewListener(this));


        // Text selection is set up after loadDocument has been called; the listener receives
        // selection events from the viewer.
        pdfView.initSelection();
        pdfView.setOnSelection(new PdfSelectionListener(this));


        // The copy button starts hidden; the copy listener is attached here, before any selection
        // exists.
        copyFab.setVisibility(View.GONE);
        copyFab.setOnClickListener(new CopyFabClickListener(PDFViewActivity.this));

    }


    /**
     * Copies the viewer's current selection to the clipboard as plain text labelled "Copied Text",
     * shows a toast and clears the selection. Nothing happens when the selection is null or empty,
     * and any exception is swallowed, so a failed copy gives no message.
     */
    public void copySelectedText(View view) {
        try
        {
            String selectedText = pdfView.getSelection();
            if(!TextUtils.isEmpty(selectedText))
            {
                if(!TextUtils.isEmpty(selectedText)) {

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", selectedText);
                    clipboard.setPrimaryClip(clip);


                    if(selectedText.length() > 200) {
                        selectedText = selectedText.substring(0, 200) ;
                    }


                    Toast.makeText(PDFViewActivity.this,""+PDFViewActivity.this.
                                    getString(R.string.copy_succesfully), Toast.LENGTH_SHORT).show();
                }
                if(pdfView.hasSelection)
                {
                    pdfView.clearSelection();
                }
            } } catch (Exception e){

        }
    }

    public int pendingPageIndex = -1;

    /**
     * Each back press undoes one layer at a time: an open search is closed first, then an active
     * text selection is cleared, and only when neither applies does the activity handle back
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (searchView.isShown())
        {
            searchView.closeSearch();
        }
        else
        {
            if(pdfView.hasSelection)
            {
                pdfView.clearSelection();
            }
            else {
                if(AppUtils.openedFrom.equals("INTERMEDIATE_START"))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager();
                    } else {
                        int result = ContextCompat.checkSelfPermission(PDFViewActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (result == 0) {

                        }
                    }
                }

                // The default back handling runs whether or not the screen was opened from
                // "INTERMEDIATE_START".
                super.onBackPressed();

            }
        }
    }





    /**
     * On returning to this activity, the viewer jumps to the page held in the static
     * AppUtils.currentPage. onPageChanged also writes that value, so the page seen last is
     * restored.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        currentPage = AppUtils.currentPage;
        pdfView.jumpTo(currentPage, false);
    }





    /**
     * Walks the bookmark tree depth first and extends the prefix by one dash per level. Called
     * with "-", the children of top-level entries get "--" and their children get "---". Entries
     * without children end the recursion.
     */
    public void addBookmarks(List<PdfDocument.Bookmark> bookmarks, String stringSpace)
    {

        for (PdfDocument.Bookmark eachOne : bookmarks)
        {
            if(!eachOne.children.isEmpty())
            {
                addBookmarks(eachOne.children,stringSpace+"-");
            }
        }

    }


    // changing the title while swiping through pages or navigating through the table of contents

    @Override
    public void onPageChanged(int page, int pageCount)
    {
        // The page arrives zero-based and is shown one-based; for file "a.pdf", page index 2 of 10
        // gives the title "a.pdf 3 / 10". The page is also kept in the static AppUtils field for
        // onRestart and saved per file through LaunchCounter.
        currentPage = page;
        getSupportActionBar().setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
        AppUtils.currentPage = page;
        LaunchCounter.saveLastPage(this, filePath, page);

    }

    @Override
    public void onZoomChanged(int page, float currentZoom) {

    }

    /**
     * Runs when the document has loaded. It reveals the actions that onCreateOptionsMenu stored,
     * bumps the launch counter, may show a rating prompt and logs the "pdf_file_read" analytics
     * event. shareItem, printItem, rotateItem and searchItem must already be assigned.
     */
    @Override
    public void onLoadComplete(int nbPages)
    {

        pdfView.getDocumentMeta();
        addBookmarks(pdfView.getTableOfContents(),"-");

        // Print is offered only when AppUtils.restrictedMode is empty; share, rotate and search
        // are shown in both cases.
        if (AppUtils.restrictedMode.equals(""))
        {
            shareItem.setVisible(true);
            printItem.setVisible(true);


        }
        else
        {
            shareItem.setVisible(true);

            printItem.setVisible(false);
        }
        rotateItem.setVisible(true);
        searchItem.setVisible(true);


        // Runs once for each completed load, and the increment comes before the rating check.
        LaunchCounter.increment(this);
        RatingPrompt.showIfNeeded(this);


        Bundle params = new Bundle();
        params.putString("pdf_file", "pdf");
        analytics.logEvent("pdf_file_read", params);

    }

    /**
     * Per-page render errors are ignored here; whole-document failures are handled by the
     * errorHandler set in loadDocument.
     */
    @Override
    public void onLoadError(int page,Throwable t)
    {

    }

    // Print the PDF

    public static class PrintPdfAdapter extends PrintDocumentAdapter {

        /**
         * Path of the file whose bytes are streamed to the printer; the constructor sets it, and
         * the context argument is not kept.
         */
        public String filePath = "";


        public PrintPdfAdapter(Context context, String path){
            filePath = path;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal,
                             LayoutResultCallback callback, Bundle extras) {

            // A cancelled layout is reported as cancelled. Otherwise the document is described
            // with an unknown page count, so the print framework counts pages from the written
            // PDF. The second argument is true only when the print attributes changed, which lets
            // the framework decide whether the content needs writing again.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                PrintDocumentInfo.Builder builder = new PrintDocumentInfo
                        .Builder(" file name");
                builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
                callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
            }
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {

            // Both streams are closed by try-with-resources whether the copy finishes, is
            // cancelled or throws.
            try (InputStream input = new FileInputStream(new File(filePath));
                 OutputStream output = new FileOutputStream(destination.getFileDescriptor())) {

                // Copies in 16 KB chunks until read returns -1 at end of file or the print is
                // cancelled. The file is sent unchanged, whatever page ranges were requested.
                byte[] buf = new byte[16384];
                int bytesRead;

                while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                    output.write(buf, 0, bytesRead);
                }

                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    // The whole file is always reported as written, so the result is ALL_PAGES.
                    callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
                }
            } catch (NullPointerException e) {
            } catch (Exception e) {
                // Any other exception, such as a missing file, is reported to the print framework
                // as a failed write with the exception's message.
                callback.onWriteFailed(e.getMessage());
            }



        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        // The inflated items are kept in fields so onLoadComplete can show them once the document
        // is ready; until then their visibility is whatever the menu resource sets.
        getMenuInflater().inflate(R.menu.menu_jump_page, menu);

        shareItem = menu.findItem(R.id.share_file);
        printItem = menu.findItem(R.id.print_file);
        rotateItem = menu.findItem(R.id.rotate_file);
        searchItem = menu.findItem(R.id.menu_search_news);

        // Binds the search view to the search item. The x coordinate of the returned reveal center
        // point is then reduced by 40 dp converted to pixels.
        searchView.setMenuItem(searchItem);
        Point p = searchView.getRevealAnimationCenter();
        p.x -= DimenUtils.dpToPx(40, this);

        return true;
    }

    @Override
    public void onDestroy() {
        // The ad session exists only if loadDocument got far enough to request a banner.
        if (adController != null)
            adController.destroy();
        super.onDestroy();
    }

    /**
     * Share sends the file through a FileProvider whose authority is the package name plus
     * ".provider", e.g. "com.example" gives "com.example.provider". Rotate opens RotatePDFActivity
     * with the name, path and current page. For print, the job starts, then the rotate check
     * fails, so the method returns the result of super.onOptionsItemSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent target;

        if (item.getItemId() == R.id.share_file)
        {
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
            Intent intentShareFile = new Intent(Intent.ACTION_SEND);

            intentShareFile.setType(FileUtils.getMimeType(filePath));
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            target = Intent.createChooser(intentShareFile, "");

        }
        else
        {
            if (item.getItemId() == R.id.print_file)
            {
                PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                Environment.getExternalStorageDirectory().toString();
                printManager.print("Document", new PrintPdfAdapter(this, filePath), new PrintAttributes.Builder().build());

            }

            if (item.getItemId() == R.id.rotate_file)
            {
                target = new Intent(this, RotatePDFActivity.class);
                target.putExtra("filename", fileName);
                target.putExtra("filepath", filePath);
                target.putExtra("getpageNumber", currentPage);
                target.setAction("a");

            } else {

                return super.onOptionsItemSelected(item);

            }

        }

        // Reached only for share and rotate, the two branches that assign target.
        startActivity(target);
        return true;
    }


    @Override
    public void onPause()
    {
        // Ad calls are skipped when no banner was ever loaded, for example after a read error.
        if (adController != null)
        {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adController != null)
            adController.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // AppUtils.reloadAds is a one-shot flag cleared here; a new banner is requested only when
        // an earlier ad session already exists.
        if (AppUtils.reloadAds)
        {
            AppUtils.reloadAds = false;
            if (adController != null)
                adController = EnvironmentFlags.loadBannerAd(PDFViewActivity.this, binding.content.txtMessageAds, binding.content.adViewContainer, 2);
        }
    }



}
