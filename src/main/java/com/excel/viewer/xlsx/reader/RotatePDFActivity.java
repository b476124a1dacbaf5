/*
 * Shows a PDF file named in the launching intent inside a full-screen activity, with a row of
 * back, search and rotate icons, text selection with a copy button, and a password prompt for
 * protected files. onCreate applies the saved language, inflates and checks the layout, caches
 * view references in fields, wires the icon listeners, then calls openPdf. openPdf configures the
 * PDF view with this activity as its load-complete, page-change and page-error listener, and
 * routes load failures either to a password dialog or to the error dialog controlled by the
 * fileError flag. Page changes update the title and save the last page, while orientation changes
 * re-lay the icon row. The cached fields are read without null checks, so onCreate must finish
 * assigning them before openPdf, showActionIcons or onBackPressed run.
 */
package com.excel.viewer.xlsx.reader;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.excel.PDFView;
import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.infotech.PdfDocument;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityBinding2;
import unnamed.AppUtils;
import unnamed.CopyFabClickListener;
import unnamed.DocumentEventListener;
import unnamed.ErrorDialogBinding;
import unnamed.DialogCancelListener;
import unnamed.DialogButtonClickListener;
import unnamed.FileDataSource;
import unnamed.LaunchCounter;
import unnamed.LoadErrorHandler;
import unnamed.PasswordCancelListener;
import unnamed.PasswordDialogBinding;
import unnamed.PasswordCancelClickListener;
import unnamed.PasswordSubmitListener;
import unnamed.PdfErrorListener;
import unnamed.PdfLoadListener;
import unnamed.PdfPageListener;
import unnamed.PdfSelectionListener;
import unnamed.PdfZoomListener;
import unnamed.SearchQueryListener;
import unnamed.SearchViewListener;
import unnamed.ViewFinder;
import unnamed.ViewHolderBinding;

/**
 * The activity implements the viewer callbacks itself, so openPdf can register this instance
 * directly on the configurator instead of creating separate listener objects.
 */
public class RotatePDFActivity extends AppCompatActivity implements PdfPageListener, PdfZoomListener, PdfLoadListener, PdfErrorListener {
    /**
     * DEFAULT_VALUE is 0 and fills several platform roles below: View.VISIBLE, the Toast short
     * duration, the landscape value passed to setRequestedOrientation, a horizontal LinearLayout
     * orientation, zero padding and a substring start index.
     */
    public static final int DEFAULT_VALUE = 0;
    public FloatingActionButton copyFab;
    public String filePath;
    /**
     * Set when the intent has no file path or loading fails. openPdf skips loading while it is
     * true, and showErrorDialog shows its dialog only when it is true.
     */
    public boolean fileError = false;
    public ImageView backIcon;
    public ImageView searchIcon;
    public int lastPage = -1;
    public ProgressBar progressBar;
    /**
     * First page to display, read from the "getpageNumber" extra. It stays 0 when the extra is
     * absent, so the document then opens at its first page.
     */
    public int pageNumber;
    public LinearLayout actionLayout;
    public ImageView rotateIcon;
    /**
     * Copy of Build.VERSION.SDK_INT stored during onCreate. Until that assignment it is 0, so the
     * API check in onWindowFocusChanged fails before then.
     */
    public int sdkVersion;
    public TextView loadingText;
    public PDFView pdfView;
    public SimpleSearchViewFullScreen searchView;
    /**
     * Holds the root coordinator layout, the nested content binding, the copy button and the
     * toolbar, all built by hand in onCreate.
     */
    public ActivityBinding2 binding;

    /**
     * Click handler for the copy button. It copies the PDF view's current selection to the
     * clipboard under the label "Copied Text", shows a short confirmation toast, then clears the
     * selection. A null or empty selection does nothing, and any exception is swallowed, so a
     * failed copy never ends the activity.
     */
    public void copySelectedText(View view) {
        try {
            String selection = this.pdfView.getSelection();
            if (!TextUtils.isEmpty(selection)) {
                if (!TextUtils.isEmpty(selection)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData newPlainText = ClipData.newPlainText("Copied Text", selection);
                    clipboardManager.setPrimaryClip(newPlainText);
                    if (selection.length() > 200) {
                        selection.substring(DEFAULT_VALUE, 200);
                    }
                    // A duration of DEFAULT_VALUE (0) is Toast.LENGTH_SHORT.
                    Toast.makeText(this, "" + getString(R.string.copy_succesfully), DEFAULT_VALUE).show();
                }
                PDFView selectionView = this.pdfView;
                // The selection is cleared only when the view reports one, the same test
                // onBackPressed uses.
                if (selectionView.hasSelection) {
                    selectionView.clearSelection();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the view bindings by hand. Before each lookup it records the ID being requested, so a
     * missing view ends in a NullPointerException whose message names that resource.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getAttributes().flags |= 1024;
        // The stored language code is applied to the shared resource configuration before
        // inflation, so the inflated views and later getString calls use that locale.
        String language = LaunchCounter.getLanguageCode(this);
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The SDK level is read once, used for the display-cutout check and then stored in
        // sdkVersion.
        int sdkInt = Build.VERSION.SDK_INT;
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        // The layout is inflated without a parent. Its root must be a CoordinatorLayout and its
        // content child a RelativeLayout, or the casts below throw ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_rotate_pdfactivity, null, false);
        // missingId names the top-level view currently being looked up, so the exception at the
        // end of the method reports it. It starts as the content container.
        int missingId = R.id.content;
        View content = ViewFinder.findChildViewById(rootView, R.id.content);
        if (content != null) {
            // missingChildId plays the same role for children of the content container. Each step
            // updates it before its lookup, so if the progress bar lookup returns null, the
            // message names R.id.progress_bar.
            int missingChildId = R.id.ic_back;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(content, R.id.ic_back);
            if (backImage != null) {
                missingChildId = R.id.imgSearch;
                ImageView searchImage = (ImageView) ViewFinder.findChildViewById(content, R.id.imgSearch);
                if (searchImage != null) {
                    missingChildId = R.id.imgroate;
                    ImageView rotateImage = (ImageView) ViewFinder.findChildViewById(content, R.id.imgroate);
                    if (rotateImage != null) {
                        missingChildId = R.id.llActionLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(content, R.id.llActionLayout);
                        if (linearLayout != null) {
                            missingChildId = R.id.loading;
                            TextView textView = (TextView) ViewFinder.findChildViewById(content, R.id.loading);
                            if (textView != null) {
                                missingChildId = R.id.pdfView;
                                PDFView documentView = (PDFView) ViewFinder.findChildViewById(content, R.id.pdfView);
                                if (documentView != null) {
                                    missingChildId = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(content, R.id.progress_bar);
                                    if (progressBar != null) {
                                        missingChildId = R.id.searchView;
                                        SimpleSearchViewFullScreen simpleSearchViewFullScreen = (SimpleSearchViewFullScreen) ViewFinder.findChildViewById(content, R.id.searchView);
                                        if (simpleSearchViewFullScreen != null) {
                                            // All nine content views were found. They are grouped
                                            // into one binding before the copy button and toolbar
                                            // are looked up on the root.
                                            ViewHolderBinding viewHolderBinding = new ViewHolderBinding((RelativeLayout) content, backImage, searchImage, rotateImage, linearLayout, textView, documentView, progressBar, simpleSearchViewFullScreen);
                                            missingId = R.id.copyFab;
                                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.copyFab);
                                            if (floatingActionButton != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    // The root becomes the content view. The toolbar
                                                    // then serves as the support action bar and receives
                                                    // the app's bar colours.
                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                    ActivityBinding2 activityBinding = new ActivityBinding2(rootLayout, viewHolderBinding, floatingActionButton, toolbar);
                                                    this.binding = activityBinding;
                                                    setContentView(rootLayout);
                                                    setSupportActionBar(binding.toolbarView);
                                                    AppUtils.applySystemBarColors(this, binding.toolbarView);
                                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                    // layoutInDisplayCutoutMode exists only from API 28;
                                                    // SHORT_EDGES lets content extend into the cutout
                                                    // area.
                                                    if (sdkInt >= Build.VERSION_CODES.P) {
                                                        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                                                    }
                                                    this.sdkVersion = sdkInt;
                                                    // Immersive full-screen: hide the status and navigation bars
                                                    getWindow().getDecorView().setSystemUiVisibility(5894);

                                                    final View decorView = getWindow().getDecorView();
                                                    // The decor view is captured as a final local so the
                                                    // anonymous listener can reapply the same flags.
                                                    // Together with onWindowFocusChanged, this keeps the
                                                    // bars hidden after they are revealed or after focus
                                                    // returns.
                                                    decorView
                                                            .setOnSystemUiVisibilityChangeListener(
                                                                    new View.OnSystemUiVisibilityChangeListener() {
                                                                        @Override
                                                                        public void onSystemUiVisibilityChange(
                                                                                int visibility) {
                                                                            // Hide the bars again once they reappear
                                                                            if ((visibility
                                                                                            & View.SYSTEM_UI_FLAG_FULLSCREEN)
                                                                                    == 0) {
                                                                                decorView
                                                                                        .setSystemUiVisibility(
                                                                                                5894);
                                                                            }
                                                                        }
                                                                    });
                                                    // A missing extras bundle or a missing "filepath"
                                                    // key marks the file as unusable, so openPdf shows
                                                    // the error dialog instead of loading. If the key is
                                                    // present but maps to null, filePath is null, the
                                                    // File constructor in openPdf throws, and the catch
                                                    // there sets fileError.
                                                    if (getIntent().getExtras() == null
                                                            || !getIntent()
                                                                    .getExtras()
                                                                    .containsKey("filepath")) {
                                                        this.fileError = true;
                                                    } else {
                                                        this.filePath =
                                                                getIntent()
                                                                        .getExtras()
                                                                        .getString("filepath");
                                                    }
                                                    // The page extra is optional and is read
                                                    // independently of the file path.
                                                    if (getIntent().getExtras() != null
                                                            && getIntent()
                                                                    .getExtras()
                                                                    .containsKey("getpageNumber")) {
                                                        this.pageNumber =
                                                                getIntent()
                                                                        .getExtras()
                                                                        .getInt("getpageNumber");
                                                    }
                                                    // The views are cached in fields because every later
                                                    // handler reads them. They must be set before
                                                    // updateLayoutForOrientation, the click listeners
                                                    // and openPdf run.
                                                    this.copyFab =
                                                            this.binding.copyFabView;
                                                    this.searchView =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .searchView;
                                                    this.searchIcon =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .searchIcon;
                                                    this.loadingText =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .loadingText;
                                                    this.pdfView =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .pdfView;
                                                    this.progressBar =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .progressBar;
                                                    this.backIcon =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .backIcon;
                                                    this.actionLayout =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .actionLayout;
                                                    // Passing null makes the method use the current
                                                    // resource configuration, which sets the initial
                                                    // padding and direction of the icon row.
                                                    updateLayoutForOrientation(null);
                                                    this.backIcon.setOnClickListener(
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    RotatePDFActivity.this
                                                                            .onBackPressed();
                                                                }
                                                            });
                                                    this.rotateIcon =
                                                            ((ViewHolderBinding)
                                                                            this.binding
                                                                                    .contentBinding)
                                                                    .rotateIcon;
                                                    // The rotate icon flips orientation. In portrait
                                                    // (Configuration orientation 1) it requests
                                                    // landscape (0); otherwise it requests portrait (1).
                                                    // The request then stays fixed, so sensor rotation
                                                    // no longer changes the screen. Either
                                                    // onConfigurationChanged or a fresh onCreate
                                                    // reapplies the icon-row layout afterwards.
                                                    this.rotateIcon.setOnClickListener(
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (RotatePDFActivity.this
                                                                                    .getResources()
                                                                                    .getConfiguration()
                                                                                    .orientation
                                                                            == 1) {
                                                                        RotatePDFActivity
                                                                                .this
                                                                                .setRequestedOrientation(
                                                                                        RotatePDFActivity
                                                                                                .DEFAULT_VALUE);
                                                                    } else {
                                                                        RotatePDFActivity
                                                                                .this
                                                                                .setRequestedOrientation(
                                                                                        1);
                                                                    }
                                                                }
                                                            });
                                                    // The search icon hides all three icons, makes the
                                                    // search view visible (0), forces the soft keyboard
                                                    // open, opens the search and focuses it.
                                                    // showActionIcons and onBackPressed undo this.
                                                    this.searchIcon.setOnClickListener(
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    RotatePDFActivity.this
                                                                            .searchIcon
                                                                            .setVisibility(View.GONE);
                                                                    RotatePDFActivity.this
                                                                            .rotateIcon
                                                                            .setVisibility(View.GONE);
                                                                    RotatePDFActivity.this
                                                                            .backIcon
                                                                            .setVisibility(View.GONE);
                                                                    RotatePDFActivity.this
                                                                            .searchView
                                                                            .setVisibility(
                                                                                    RotatePDFActivity
                                                                                            .DEFAULT_VALUE);
                                                                    ((InputMethodManager)
                                                                                    RotatePDFActivity
                                                                                            .this
                                                                                            .getSystemService(
                                                                                                    "input_method"))
                                                                            .toggleSoftInput(2, 0);
                                                                    RotatePDFActivity.this
                                                                            .searchView.showSearch(true);
                                                                    RotatePDFActivity.this
                                                                            .searchView
                                                                            .requestFocus();
                                                                }
                                                            });
                                                    // Loading state: the loading text and spinner are
                                                    // visible and the PDF view is hidden until the
                                                    // delayed runnable in openPdf swaps them.
                                                    this.loadingText.setVisibility(
                                                            DEFAULT_VALUE);
                                                    this.progressBar.setVisibility(
                                                            DEFAULT_VALUE);
                                                    this.pdfView.setVisibility(View.GONE);
                                                    // The query comes from the shared
                                                    // AppUtils.pdfPassword, not from this activity's
                                                    // search view.
                                                    openPdf(AppUtils.pdfPassword);
                                                    // Called right after openPdf so the screen starts
                                                    // with the search view gone and all three icons
                                                    // shown.
                                                    showActionIcons();
                                                    // Query text and search open or close events go to
                                                    // listeners constructed with this activity.
                                                    this.searchView.setOnQueryTextListener(
                                                            new SearchQueryListener(this));
                                                    this.searchView.setOnSearchViewListener(
                                                            new SearchViewListener(this));
                                                    // Selection support is initialised before its
                                                    // listener is attached. The copy button starts
                                                    // hidden.
                                                    this.pdfView.initSelection();
                                                    this.pdfView.setOnSelection(
                                                            new PdfSelectionListener(this));
                                                    this.copyFab.setVisibility(View.GONE);
                                                    this.copyFab.setOnClickListener(
                                                            new CopyFabClickListener(this));
                                                    return;
                                                }
                                            }
                                            // Reached when the copy button or toolbar is missing.
                                            // missingId was set to that view's ID just before its
                                            // lookup.
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a child of the content container is missing. The message names
            // missingChildId.
            throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingChildId)));
        }
        // Reached when the content container itself is missing, so missingId still holds
        // R.id.content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Does nothing unless fileError is true. Each call while the flag is set builds and shows a
     * new dialog from the error layout, with the OK button and the cancel event both handled by
     * listeners that receive the dialog. A tap outside cancels it, which triggers that cancel
     * listener, and the transparent window background lets the inflated layout's own shape show.
     */
    public final void showErrorDialog() {
        if (this.fileError) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(LayoutInflater.from(this), null, false);
            builder.setView(dialogBinding.root);
            final Button button = dialogBinding.okButton;
            final AlertDialog dialog = builder.create();
            button.setOnClickListener(new DialogButtonClickListener(this, dialog));
            dialog.setOnCancelListener(
                    new DialogCancelListener(this, dialog));
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Walks the table of contents depth first, descending only into bookmarks that have children.
     * It appends "-" to sep at each level, so a top call with "-" passes "--" to the second level
     * and "---" to the third.
     */
    public void addBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            if (!b.children.isEmpty()) {
                addBookmarks(b.children, sep + "-");
            }
        }
    }

    /**
     * Loads the file at filePath with the given password, which may be null for an unprotected
     * first open. When fileError is already set, it only shows the error dialog. Any exception
     * during setup, such as a null filePath reaching the File constructor, sets fileError and
     * shows the same dialog.
     */
    public final void openPdf(String password) {
        try {
            if (!this.fileError) {
                PDFView documentView = this.pdfView;

                // Configurator is an inner class of PDFView, so it is created through the view
                // instance. Its data source reads the file at filePath.
                PDFView.Configurator configurator =
                        documentView.new Configurator(
                                new FileDataSource(new File(this.filePath)), null);
                // The spacing between pages is set to 4 in the viewer's own units.
                configurator.spacing = 4;
                configurator.password = password;

                // This activity receives the load-complete, page-change and page-error callbacks.
                configurator.loadCompleteListener = this;
                configurator.pageChangeListener = this;
                configurator.swipeEnabled = true;
                configurator.pageErrorListener = this;

                // The password case is detected by matching this exact message text. Any other
                // text goes to the generic error dialog with fileError set.
                configurator.errorHandler =
                        new LoadErrorHandler() {
                            @Override
                            public void onError(Throwable error) {
                                if ("Password required or incorrect password."
                                        .equals(error.getLocalizedMessage())) {
                                    Toast.makeText(
                                                    RotatePDFActivity.this,
                                                    RotatePDFActivity.this.getString(
                                                            R.string.password_required),
                                                    0)
                                            .show();
                                    // Builds the password dialog: the input is hinted, set to a
                                    // password input type and masked with
                                    // PasswordTransformationMethod. The submit listener gets both
                                    // the input field and the dialog. The cancel button and the
                                    // dialog's cancel event go to separate listeners built with
                                    // this activity. Unlike the error dialog, no outside-touch
                                    // setting is applied here.
                                    AlertDialog.Builder builder =
                                            new AlertDialog.Builder(RotatePDFActivity.this);
                                    final PasswordDialogBinding dialogBinding =
                                            PasswordDialogBinding.inflate(
                                                    LayoutInflater.from(RotatePDFActivity.this),
                                                    null,
                                                    false);
                                    builder.setView(dialogBinding.root);
                                    final EditText passwordInput = dialogBinding.passwordInput;
                                    Button cancelButton = dialogBinding.cancelButton;
                                    final Button submitButton = dialogBinding.submitButton;
                                    passwordInput.setHint(
                                            RotatePDFActivity.this.getString(
                                                    R.string.enter_a_password));
                                    passwordInput.setInputType(128);
                                    passwordInput.setTransformationMethod(
                                            new PasswordTransformationMethod());
                                    final AlertDialog dialog = builder.create();
                                    cancelButton.setOnClickListener(
                                            new PasswordCancelClickListener(
                                                    RotatePDFActivity.this));
                                    submitButton.setOnClickListener(
                                            new PasswordSubmitListener(
                                                    RotatePDFActivity.this, passwordInput, dialog));
                                    dialog.setOnCancelListener(
                                            new PasswordCancelListener(RotatePDFActivity.this));
                                    dialog.getWindow()
                                            .setBackgroundDrawable(
                                                    new ColorDrawable(Color.TRANSPARENT));
                                    dialog.show();
                                } else {
                                    // The flag is set first because showErrorDialog shows nothing
                                    // unless fileError is true.
                                    RotatePDFActivity.this.fileError = true;
                                    RotatePDFActivity.this.showErrorDialog();
                                }
                            }
                        };
                // Night mode is off, and the document opens at pageNumber taken from the intent.
                configurator.nightMode = false;
                configurator.eventListener = new DocumentEventListener(this);
                configurator.defaultPage = this.pageNumber;
                // load() starts the document load with every setting above. The zoom limits of 0.5
                // to 6.0 are applied to the view right after.
                configurator.load();

                this.pdfView.setMaxZoom(6.0f);
                this.pdfView.setMinZoom(0.5f);
                // After a fixed 500 ms, rather than on onLoadComplete, the PDF view and back icon
                // are made visible and the loading text and spinner are hidden. This swap runs
                // whether or not the load later succeeds. The Handler uses the looper of the
                // calling UI thread.
                new Handler()
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        RotatePDFActivity.this.pdfView.setVisibility(
                                                RotatePDFActivity.DEFAULT_VALUE);
                                        RotatePDFActivity.this.loadingText.setVisibility(View.GONE);
                                        RotatePDFActivity.this.progressBar.setVisibility(View.GONE);
                                        RotatePDFActivity.this.backIcon.setVisibility(
                                                RotatePDFActivity.DEFAULT_VALUE);
                                    }
                                },
                                500L);
                // Returning here skips the error dialog below after a load has been started.
                return;
            }
            // Reached only when fileError was already true, so showErrorDialog does display its
            // dialog.
            showErrorDialog();
        } catch (Exception e) {
            this.fileError = true;
            showErrorDialog();
        }
    }

    /**
     * page is zero-based, so page 0 of 12 with filename "report.pdf" gives the title "report.pdf 1
     * / 12". A missing "filename" extra prints "null". The page is also stored in the shared
     * AppUtils.currentPage and saved as the last page for this filePath.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        setTitle(String.format("%s %s / %s", getIntent().getStringExtra("filename"), Integer.valueOf(page + 1), Integer.valueOf(pageCount)));
        AppUtils.currentPage = page;
        LaunchCounter.saveLastPage(this, this.filePath, page);
    }

    @Override
    public void onZoomChanged(int page, float zoom) {
    }

    /**
     * Per-page load errors are ignored here. Failures of the whole document are handled by the
     * error handler set in openPdf.
     */
    @Override
    public void onLoadError(int page, Throwable error) {
    }

    /**
     * Once the document has loaded, the table of contents is walked from the top level with the
     * separator "-".
     */
    @Override
    public void onLoadComplete(int pageCount) {
        this.pdfView.getDocumentMeta();

        addBookmarks(this.pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search and restores the action icons. If no search is open, it
        // acts on the view's selection, and only when neither applies does it leave the activity.
        if (this.searchView.isShown()) {
            this.searchView.closeSearch();
            // showActionIcons also sets the search view to GONE and brings back the icons that the
            // search icon hid.
            showActionIcons();
        } else {
            PDFView documentView = this.pdfView;
            if (documentView.hasSelection) {
                documentView.clearSelection();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The incoming configuration is passed on so the icon row follows the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateLayoutForOrientation(configuration);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Shows the back, search and rotate icons and hides the search view, reversing the search
     * icon's click handler.
     */
    public void showActionIcons() {
        this.searchIcon.setVisibility(View.VISIBLE);
        this.rotateIcon.setVisibility(View.VISIBLE);
        this.backIcon.setVisibility(View.VISIBLE);
        this.searchView.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when it
     * is not found, and the method then returns 0 instead of failing.
     */
    public int getStatusBarHeight() {
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : DEFAULT_VALUE;
    }

    /**
     * In portrait (orientation 1) the icon row becomes a vertical column padded 20 px on the left
     * and by the status bar height on top. In any other orientation it becomes a horizontal row
     * padded by the status bar height on the left. For example, a 63 px status bar gives padding
     * (20, 63, 0, 0) in portrait and (63, 0, 0, 0) in landscape.
     */
    public void updateLayoutForOrientation(Configuration configuration) {
        if ((configuration == null ? getResources().getConfiguration() : configuration).orientation
                == 1) {
            this.actionLayout.setPadding(20, getStatusBarHeight(), DEFAULT_VALUE, DEFAULT_VALUE);
            this.actionLayout.setOrientation(1);
        } else {
            this.actionLayout.setOrientation(DEFAULT_VALUE);
            this.actionLayout.setPadding(getStatusBarHeight(), DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        }
    }
}
