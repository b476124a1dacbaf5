/*
 * Hosts one document for reading. It takes the file path from the launching intent, shows a
 * loading screen, and posts a FileLoadTask that either converts a CSV first or calls
 * attachDocumentView to open the file in the DocumentController. The controller reports back
 * through the ViewerCallback methods: openFileFinish places the controller's view in the page
 * container, wires search and the menu, and logs a read event, while updatePageInfo tracks the
 * current page, the total count and the time the count last grew. The options menu offers
 * go-to-page, print and save as PDF through ViewToPdfTask, rotate in another activity, and share
 * through a FileProvider URI. The destroyed flag, set by back and by onDestroy, makes delayed
 * callbacks return early, and the static searchInProgress flag coordinates the background search
 * with back presses and query edits.
 */
package com.excel.viewer.xlsx.reader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.support.CenterLayoutManager;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityDocumentReadBinding;
import unnamed.AppUtils;
import unnamed.BundleUtils;
import unnamed.ContentDocumentReadBinding;
import unnamed.ConvertToPdfDialog;
import unnamed.DimenUtils;
import unnamed.GoToCancelClickListener;
import unnamed.DocumentController;
import unnamed.EnvironmentFlags;
import unnamed.EventManager;
import unnamed.ExcelView;
import unnamed.FileUtils;
import unnamed.GoToLastPageClickListener;
import unnamed.Highlighter;
import unnamed.LaunchCounter;
import unnamed.NativeAdController;
import unnamed.OnThumbnailSelectedListener;
import unnamed.OpenFileClickListener;
import unnamed.PageListView;
import unnamed.PageView;
import unnamed.PagedDocument;
import unnamed.PathUtils;
import unnamed.PositionStore;
import unnamed.PptPage;
import unnamed.RatingPrompt;
import unnamed.ReaderTask;
import unnamed.Recyclable;
import unnamed.ScrollPreview;
import unnamed.SearchController;
import unnamed.ShareFileClickListener;
import unnamed.SlideDocument;
import unnamed.Strings;
import unnamed.TaskCallback;
import unnamed.TempViewCallback;
import unnamed.ThumbnailAdapter;
import unnamed.ViewFinder;
import unnamed.ViewToPdfTask;
import unnamed.ViewUtils;
import unnamed.ViewerCallback;

/**
 * As the ViewerCallback, most methods here are hooks that the DocumentController queries or calls;
 * many of them return fixed values or do nothing.
 */
public class DocumentReadActivity extends AppCompatActivity implements ViewerCallback {
    public LinearLayout documentContainer;
    public FirebaseAnalytics analytics;
    /**
     * isChangePageEnabled reports this flag to the viewer.
     */
    public boolean adsEnabled = true;
    public MenuItem menuOpenFile, menuShareFile, menuRotateFile, menuPrintFile, menuConvertPdf;
    /**
     * filePath may be replaced by the path of the converted sheet when a CSV is loaded, while
     * originalFilePath keeps the path from the intent for share and rotate. fileType is the
     * extension taken from the intent path.
     */
    public String filePath, originalFilePath, fileType;
    public DocumentController documentController;
    public LinearLayout pageContainer;
    /**
     * Written by setDataLoaded and read back by isDataLoaded, so the viewer can record whether the
     * file's data is ready.
     */
    public boolean dataLoaded = false;
    public View separatorView;
    public TextView pageIndicator, loadingText;
    public RelativeLayout loadingLayout;
    public SimpleSearchViewNew searchView;
    public MenuItem menuSearch;
    public ActivityDocumentReadBinding binding;
    public RecyclerView thumbnailList;
    public ThumbnailAdapter thumbnailAdapter;
    public RelativeLayout thumbnailContainer;
    public PageListView pageListView;
    public ScrollPreview documentView;
    /**
     * Set by onZoomChanged and passed to the rotate screen as "tempVal".
     */
    public float zoomLevel;
    public ActionBar appBar;
    public NativeAdController nativeAdController;
    /**
     * Page jumps from thumbnails, from onRestart and from the go-to-page dialog all run through
     * this store.
     */
    public PositionStore goToPageDialogController;
    /**
     * Holds the color int read in onCreate; getViewBackground hands it to the viewer as an Object.
     */
    public Object backgroundColor;
    /**
     * Becomes true the first time the go-to-last-page snackbar is considered, so the snackbar
     * appears at most once per screen.
     */
    public boolean showLastPagePrompt = false;
    /**
     * Set when the screen is being left, either by the final branch of onBackPressed or by
     * onDestroy. Posted runnables and task callbacks check it and return before they touch views
     * that may already be gone.
     */
    public boolean destroyed = false;
    public RelativeLayout backgroundLayout;
    /**
     * Both start at 1 and are overwritten by updatePageInfo. openFileFinish passes them to the
     * ThumbnailAdapter for PowerPoint files.
     */
    public int pageCount = 1;
    public int currentPage = 1;

    /**
     * Static, so it is shared across instances. Back and onQueryTextChange set it to suppress the
     * "no result" toast of a search that is still running; onQueryTextSubmit and the search result
     * handler clear it.
     */
    public static Boolean searchInProgress = false;
    /**
     * Opens the file in the controller, then adds the scroll preview to the document container and
     * makes it draw. Any Exception or OutOfMemoryError is swallowed, so a failure here leaves the
     * screen without the preview and reports nothing. Called on the main thread, either from
     * FileLoadTask or from FileLoadCallback after a CSV is loaded.
     */
    public static void attachDocumentView(DocumentReadActivity activity) {
        // The activity may already be leaving, for example when the CSV load finishes after back
        // was pressed.
        if(activity.destroyed) {
            return;
        }
        try {
            activity.documentController.openFile(activity.filePath);
            activity.documentContainer.addView(activity.documentView);
            ScrollPreview preview = activity.documentView;
            preview.visible = true;
            // A null onShowScroll throws here; the catch below ends the method before the scroll
            // listener is set.
            Objects.requireNonNull(preview.onShowScroll);
            preview.postInvalidate();
            activity.documentView.setScrollListener(new TempViewCallback(activity));
        } catch (OutOfMemoryError | Exception ignored) {
        }
    }
    @Override
    public void completeLayout() {
    }
    /**
     * Looks up UI text such as "DIALOG_FIND_NOT_FOUND" in the shared Strings table.
     */
    @Override
    public String getLocalString(String key) {
        return Strings.instance.values.get(key);
    }
    @Override
    public void setDataLoaded(boolean loaded) {
        this.dataLoaded = loaded;
    }
    @Override
    public void changeZoom() {
    }
    @Override
    public void updatePageImages(List<Integer> selectedItems) {
    }
    @Override
    public int getToolbarHeight() {
        return 0;
    }

    @Override
    public boolean isChangePageEnabled() {
        return adsEnabled;
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public boolean isTouchZoomEnabled() {
        return true;
    }

    @Override
    public boolean isProgressShown() {
        return true;
    }

    @Override
    public Object getViewBackground() {
        return backgroundColor;
    }

    /**
     * Hides the page indicator, the loading layout and the file name text, then logs a failure
     * event named after the file's family. A type that matches none of the checks logs nothing.
     * Every path returns true.
     */
    @Override
    public boolean onOpenFailed() {
        pageIndicator.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        Bundle b;
        FirebaseAnalytics firebaseAnalytics;
        String event;
        // The first matching check wins, so each file logs exactly one event, for example
        // "xls_file_fail_to_read" for an Excel file.
        if (AppUtils.isWordFile(fileType)) {
            b = BundleUtils.createBundle("doc_file", "doc");
            firebaseAnalytics = analytics;
            event = "doc_file_fail_to_read";
        } else if (AppUtils.isExcelFile(fileType)) {
            b = BundleUtils.createBundle("xls_file", "xls");
            firebaseAnalytics = analytics;
            event = "xls_file_fail_to_read";
        } else if (AppUtils.isCsvFile(fileType)) {
            b = BundleUtils.createBundle("csv_file", "csv");
            firebaseAnalytics = analytics;
            event = "csv_file_fail_to_read";
        } else if (AppUtils.isPowerPointFile(fileType)) {
            b = BundleUtils.createBundle("ppt_file", "ppt");
            firebaseAnalytics = analytics;
            event = "ppt_file_fail_to_read";
        } else if (AppUtils.isTextFile(fileType)) {
            b = BundleUtils.createBundle("txt_file", "txt");
            firebaseAnalytics = analytics;
            event = "txt_file_fail_to_read";
        } else {
            return true;
        }
        firebaseAnalytics.logEvent(event, b);
        return true;
    }
    @Override
    public boolean isEncodingDialogShown() {
        return true;
    }

    @Override
    public boolean isPasswordDialogShown() {
        return true;
    }

    @Override
    public boolean isErrorDialogShown() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public void setWriteLog(boolean flag) {
    }

    /**
     * The viewer falls back to the GBK character encoding when it needs a default.
     */
    @Override
    public String getDefaultEncoding() {
        return "GBK";
    }
    @Override
    public boolean isPageNumberDrawn() {
        return true;
    }

    /**
     * Keeps the indicator, the saved last page and AppUtils.documentPage in step with the viewer.
     * onRestart later jumps back to documentPage.
     */
    @Override
    public void updatePageInfo(int currentPage, int totalCount) {
        // Page reports can arrive after back or onDestroy has set the flag. Returning here keeps
        // them away from the views.
        if(destroyed) {
            return;
        }
        if (pageIndicator != null) {
            // maxPageIndex keeps the largest total seen, and lastUpdateTime records in seconds
            // when it last grew. Print and save as PDF wait until 5 seconds have passed since
            // then. With reports of 3, 5 and 5 pages, only the first two update the time.
            long total = totalCount;
            if (total > maxPageIndex) {
                maxPageIndex = total;
                lastUpdateTime = System.currentTimeMillis() / 1000;
            }
            // Shown as, for example, "3 / 10".
            String greetingText = currentPage + " / " + totalCount;
            if (pageIndicator.getVisibility() != View.VISIBLE)
                pageIndicator.setVisibility(View.VISIBLE);

            pageIndicator.setText(greetingText);
            pageCount = totalCount;
            if (this.currentPage != currentPage) {
                this.currentPage = currentPage;
            }
            // The page is stored per file path, and also kept in AppUtils.documentPage for
            // onRestart.
            LaunchCounter.saveLastPage(this, filePath, currentPage);
            AppUtils.documentPage = currentPage;
        }
        // Thumbnail positions are zero-based. Page 4 scrolls to and selects position 3, and
        // notifyDataSetChanged redraws the highlight.
        if (AppUtils.isPowerPointFile(fileType) && thumbnailAdapter != null) {
            thumbnailList.smoothScrollToPosition(this.currentPage - 1);
            thumbnailAdapter.selectedPosition = this.currentPage - 1;
            thumbnailAdapter.notifyDataSetChanged();
        }
        // The prompt is offered once, after the first report with a positive count, and only for
        // views that are neither PptPage nor ExcelView. The flag is set before the snackbar is
        // built, so later reports skip this block.
        if (totalCount > 0 && !showLastPagePrompt) {
            PageView pageView = documentController.pageView;
            if (!(pageView instanceof PptPage) && !(pageView instanceof ExcelView)) {
                showLastPagePrompt = true;
                View rootView = binding.content.coordinatorLayoutMainFrame;
                String message = getString(R.string.go_to_last_page);
                Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.tab_excel));

                String buttonText = getString(R.string.go_to_button);
                // The action is handled by GoToLastPageClickListener.
                snackbar.setAction(buttonText, new GoToLastPageClickListener(this));
                // This explicit 3000 ms duration replaces the LENGTH_SHORT given to make.
                snackbar.setDuration(3000);
                snackbar.show();
            }
        }
    }

    @Override
    public String getAppName() {
        return this.getString(R.string.app_name);
    }

    @Override
    public void showProgressBar(boolean flag) {
        // Whatever the flag, the indeterminate progress in the window title is always hidden.
        setProgressBarIndeterminateVisibility(false);
    }

    /**
     * Receives numeric commands from the viewer. Listed codes return true to show that they were
     * handled; any other code returns false. Failures in the search commands are caught, so they
     * never reach the caller.
     */
    @Override
    public boolean handleAction(int cmd, Object emphasize) {
        // These codes are acknowledged without doing anything.
        if (cmd == 0 || cmd == 15 || cmd == 20 || cmd == 25
                || cmd == 268435464 || cmd == 1073741828) {
            return true;
        }
        // Shows the page list overlay. toggleOverlay always throws, so this path ends in the
        // controller's error handler.
        if (cmd == 536870912) {
            try {
                this.toggleOverlay(true);
            } catch (Exception e) {
                documentController.mainControl.getErrorHandler().handle(e, false);
            }
            return true;
        }
        if (cmd == 536870913) {
            return true;
        }
        // The five codes from 536870937 to 536870941 inclusive are acknowledged without action.
        if (cmd >= 536870937 && cmd <= 536870941) {
            return true;
        }
        // Runs a search for the trimmed text. Text that is empty after trimming, or that is not
        // found, shows the not-found message. A null or non-String argument throws and goes to the
        // error handler.
        if (cmd == 788529152) {
            try {
                String strSearch = ((String) emphasize).trim();
                if (!(strSearch.length() > 0 && documentController.getSearchController().find(strSearch))) {
                    Toast.makeText(this, this.getLocalString("DIALOG_FIND_NOT_FOUND"), Toast.LENGTH_SHORT).show();
                }
                return true;
            } catch (Exception e) {
                documentController.mainControl.getErrorHandler().handle(e, false);
                return true;
            }
        }
        // Steps the search backward, reporting any failure to the error handler.
        if (cmd == 788529152 || cmd == 788529153) {
            try {
                documentController.getSearchController().findBackward();
                return true;
            } catch (Exception e) {
                documentController.mainControl.getErrorHandler().handle(e, false);
                return true;
            }
        }
        // Steps the search forward. A failure is swallowed here without reaching the error
        // handler.
        if (cmd == 788529154) {
            try {
                documentController.getSearchController().findForward();
                return true;
            } catch (Exception e) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isThumbnailMode() {
        return false;
    }

    @Override
    public void refreshToolbar() {
    }

    @Override
    public boolean isFindDialogShown() {
        return true;
    }

    /**
     * Stores the zoom for the rotate screen and mirrors it in the scroll preview.
     */
    @Override
    public void onZoomChanged(float zoom) {
        this.zoomLevel = zoom;
        documentView.setScrollFraction(zoom);
    }

    @Override
    public boolean onEventMethod(View topMostView, MotionEvent topMostMotionEvent, MotionEvent activeRollerMotionEvent, float distanceX, float distanceY, byte layerIndex) {
        return false;
    }

    /**
     * Thumbnail positions are zero-based and pages start at 1, so tapping thumbnail 0 goes to page
     * 1. Nothing happens while ViewUtils reports the controller as unavailable.
     */
    public class ThumbnailAdapterListener implements OnThumbnailSelectedListener {
        @Override
        public void onThumbnailSelected(int position) {
            if (!ViewUtils.isUnavailable(documentController)) {
                goToPageDialogController.goToPage(documentController, position + 1);
            }
        }
    }

    /**
     * Back works in stages. An open search view is closed first, and an open controller popup
     * second. Only then does the screen mark itself destroyed, abort the reader task and either
     * end the process or finish normally.
     */
    @Override
    public void onBackPressed() {
        if (this.searchView.isShown()) {
            this.searchView.closeSearch();
            // Marks the search as interrupted so a search still running in the background does not
            // toast "no result" after the view has closed.
            searchInProgress = true;
        } else {
            // The controller's answer to this query counts as "popup shown" only when it is a
            // non-null true; the next action then closes it.
            Object popupShown = this.documentController.getActionValue(1358954496, null);
            if (popupShown != null && (Boolean) popupShown) {
                this.documentController.actionEvent(1358954498, null);
            } else {
                // The flag is set before the reader task is aborted, so callbacks triggered by the
                // abort already see it.
                destroyed = true;
                ReaderTask readerTask = documentController.readerTask;
                if (readerTask != null) {
                    readerTask.abort();
                }
                if (documentController != null && documentController.exitOnClose) {
                    // When the controller asks for it, System.exit ends the whole process rather
                    // than just this screen.
                    System.exit(0);
                } else {
                    if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                        // Storage access is only queried here; the result is not used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Environment.isExternalStorageManager();
                        } else {
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Builds the binding, reads the file path, prepares the loading views and controller, and
     * posts the file load. The layout is inflated by hand, and every required view is checked
     * before the binding objects are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout so getViewBackground has a value once the controller starts
        // asking.
        backgroundColor = getResources().getColor(R.color.doc_background_new);
        AppUtils.setAppLocale(this);

        View root = getLayoutInflater().inflate(R.layout.activity_document_read, null, false);
        View missingParent = root;
        int missingId = R.id.content;
        ActivityDocumentReadBinding inflated = null;
        // Each lookup first records the ID it needs in missingId and missingParent. A missing view
        // breaks out of the block with inflated still null, and the check below names that exact
        // ID.
        bind:
        {
            View contentView = ViewFinder.findChildViewById(root, missingId);
            if (contentView == null) break bind;
            missingParent = contentView;
            missingId = R.id.LLlayout;
            LinearLayout llLayout = (LinearLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (llLayout == null) break bind;
            missingId = R.id.RRloading;
            RelativeLayout rrLoading = (RelativeLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (rrLoading == null) break bind;
            missingId = R.id.RRmain;
            RelativeLayout rrMain = (RelativeLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (rrMain == null) break bind;
            missingId = R.id.ad_container2;
            LinearLayout adContainer2 = (LinearLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (adContainer2 == null) break bind;
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (adViewContainer == null) break bind;
            missingId = R.id.coordinatorLayoutMainFrame;
            CoordinatorLayout mainFrame = (CoordinatorLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (mainFrame == null) break bind;
            missingId = R.id.coordinatorLayoutMaindFrame;
            ConstraintLayout maindFrame = (ConstraintLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (maindFrame == null) break bind;
            missingId = R.id.layoutads;
            LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (layoutAds == null) break bind;
            missingId = R.id.llmainframe;
            LinearLayout llMainFrame = (LinearLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (llMainFrame == null) break bind;
            missingId = R.id.loading;
            TextView loading = (TextView) ViewFinder.findChildViewById(contentView, missingId);
            if (loading == null) break bind;
            missingId = R.id.loadingthumb;
            RelativeLayout loadingThumb = (RelativeLayout) ViewFinder.findChildViewById(contentView, missingId);
            if (loadingThumb == null) break bind;
            missingId = R.id.mPageCountView;
            TextView pageCountView = (TextView) ViewFinder.findChildViewById(contentView, missingId);
            if (pageCountView == null) break bind;
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(contentView, missingId);
            if (progressBar == null) break bind;
            missingId = R.id.recycleview;
            RecyclerView recycleView = (RecyclerView) ViewFinder.findChildViewById(contentView, missingId);
            if (recycleView == null) break bind;
            missingId = R.id.txtMessageAds;
            TextView txtMessageAds = (TextView) ViewFinder.findChildViewById(contentView, missingId);
            if (txtMessageAds == null) break bind;
            missingId = R.id.txtfilenames;
            TextView txtFileNames = (TextView) ViewFinder.findChildViewById(contentView, missingId);
            if (txtFileNames == null) break bind;
            ContentDocumentReadBinding content = new ContentDocumentReadBinding((RelativeLayout) contentView,
                    llLayout, rrLoading, rrMain, adContainer2, adViewContainer, mainFrame, maindFrame, layoutAds,
                    llMainFrame, loading, loadingThumb, pageCountView, progressBar, recycleView, txtMessageAds,
                    txtFileNames);

            // The remaining views are direct lookups under the root rather than under the content
            // view.
            missingParent = root;
            missingId = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(root, missingId);
            if (fab == null) break bind;
            missingId = R.id.searchView;
            SimpleSearchViewNew searchViewNew = (SimpleSearchViewNew) ViewFinder.findChildViewById(root, missingId);
            if (searchViewNew == null) break bind;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, missingId);
            if (toolbar == null) break bind;
            missingId = R.id.toolbar_container;
            FrameLayout toolbarContainer = (FrameLayout) ViewFinder.findChildViewById(root, missingId);
            if (toolbarContainer == null) break bind;
            missingId = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (toolbarTitle == null) break bind;
            inflated = new ActivityDocumentReadBinding((CoordinatorLayout) root, content, fab, searchViewNew,
                    toolbar, toolbarContainer, toolbarTitle);
        }
        // The message carries the full resource name of the first missing view, for example the ID
        // of the loading text.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(binding.rootView);
        // Keeps the screen awake while this view is attached.
        binding.rootView.setKeepScreenOn(true);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        this.searchView = binding.searchView;
        AppUtils.applySystemBarColors(this, this.binding.toolbar);

        // Without the "filepath" extra, filePath, originalFilePath and fileType all stay null.
        if (this.getIntent().getExtras() != null
                && this.getIntent().getExtras().containsKey("filepath")) {
            filePath = this.getIntent().getExtras().getString("filepath");
            originalFilePath = filePath;
            fileType = AppUtils.getFileExtension(filePath);
        }
        binding.content.layoutads.setVisibility(View.VISIBLE);
        loadingText = binding.content.txtfilenames;
        loadingText.setText(PathUtils.getFileName(filePath));
        analytics = FirebaseAnalytics.getInstance(this);

        // The file name under the loader hides after 7000 ms when AppUtils.openedFrom is
        // "INTERMEDIATE_START", and after 2000 ms otherwise.
        int delay = AppUtils.openedFrom.equals("INTERMEDIATE_START") ? 7000 : 2000;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                loadingText.setVisibility(View.INVISIBLE);
            }
        };
        loadingText.postDelayed(r, delay);
        // The ad area fills the width and only takes the height of its content.
        ViewGroup.LayoutParams params = binding.content.layoutads.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.content.layoutads.setLayoutParams(params);

        goToPageDialogController = new PositionStore(this);
        pageIndicator = binding.content.mPageCountView;
        loadingLayout = binding.content.RRloading;
        loadingLayout.setVisibility(View.VISIBLE);
        backgroundLayout = binding.content.RRmain;
        appBar = this.getSupportActionBar();
        appBar.setDisplayHomeAsUpEnabled(true);

        // The title is cleared so the toolbar shows no text; the up arrow goes through the same
        // staged onBackPressed.
        appBar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The controller must exist before the load task runs.
        documentController = new DocumentController(this);
        this.pageContainer = binding.content.llmainframe;
        // post delays the load until after onCreate returns. By then documentView and
        // documentContainer, assigned just below, are set, and attachDocumentView relies on both.
        pageContainer.post(new FileLoadTask(this));
        documentView = new ScrollPreview(this);
        documentContainer = binding.content.LLlayout;
        thumbnailList = binding.content.recycleview;
        thumbnailContainer = binding.content.loadingthumb;

        // PowerPoint hides the scroll preview and shows the thumbnail strip with its loading
        // overlay. Excel and CSV hide both, and every other type shows only the preview.
        if (AppUtils.isPowerPointFile(fileType)) {
            documentView.setVisibility(View.GONE);
            thumbnailList.setVisibility(View.VISIBLE);
            thumbnailContainer.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.isExcelFile(fileType) || AppUtils.isCsvFile(fileType)) {
                documentView.setVisibility(View.GONE);
            } else {
                documentView.setVisibility(View.VISIBLE);
            }
            thumbnailList.setVisibility(View.GONE);
            thumbnailContainer.setVisibility(View.GONE);
        }

        EnvironmentFlags.initAds(this);
    }

    /**
     * Prefers the app-specific external files directory and falls back to internal app storage
     * when that directory is unavailable and null is returned.
     */
    @Override
    public File getTemporaryDirectory() {
        File internalCacheDir = this.getExternalFilesDir(null);
        if (internalCacheDir != null) {
            return internalCacheDir;
        }
        return getFilesDir();
    }
    /**
     * Marks the screen destroyed first so pending posts stop, then disposes the controller and
     * drops references to views and adapters.
     */
    @Override
    public void onDestroy() {
        this.destroyed = true;
        if (this.documentController != null) {
            this.documentController.dispose();
            this.documentController = null;
        }
        this.pageListView = null;
        this.separatorView = null;
        this.searchView = null;
        this.thumbnailAdapter = null;

        this.documentView = null;
        this.documentContainer = null;

        // Release the child views of the page container
        if (this.pageContainer != null) {
            int count = this.pageContainer.getChildCount();

            // Only children that implement Recyclable are recycled; others are left as they are.
            for (int loop = 0; loop < count; ++loop) {
                View c = this.pageContainer.getChildAt(loop);
                if (c instanceof Recyclable) {
                    ((Recyclable) c).recycle();
                }
            }
            this.pageContainer = null;
        }

        if (nativeAdController != null) {
            nativeAdController.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (nativeAdController != null) {
            nativeAdController.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdController != null) {
            nativeAdController.resume();
        }
    }

    /**
     * Returning to this screen jumps back to AppUtils.documentPage, the page updatePageInfo last
     * reported. Only PptPage and ExcelView views supply a page count. For any other view the count
     * stays 0, so no jump happens.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        int pageCount = 0;

        if (documentController.pageView instanceof PptPage) {
            PagedDocument documentH = ((PptPage) documentController.pageView).document;
            if (documentH != null) {
                pageCount = documentH.getPageCount();
            }
        }
        if (documentController.pageView instanceof ExcelView) {
            SlideDocument documentH = ((ExcelView) documentController.pageView).document;
            if (documentH != null) {
                pageCount = documentH.getRealSlideCount();
            }
        }
        // A jump needs 0 < documentPage <= page count. With 10 pages, tab 4 goes to page 4 and tab
        // 12 does nothing.
        int correctedPageIndex = pageCount;
        if (correctedPageIndex >= AppUtils.documentPage) {
            if (!ViewUtils.isNullOrEmpty(AppUtils.documentPage + "")) {
                int pageNumber = 0;
                try {
                    pageNumber = AppUtils.documentPage;
                } catch (Exception e) {

                }
                // The jump needs a positive page and a controller that ViewUtils reports as
                // available.
                if (pageNumber > 0 && !ViewUtils.isUnavailable(documentController)) {
                    goToPageDialogController.goToPage(documentController, pageNumber);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Throws if the controller is null; otherwise returns null, so no managed dialog is ever
     * created here.
     */
    @Override
    public Dialog onCreateDialog(int dialogId) {
        Objects.requireNonNull(this.documentController);
        return null;
    }

    /**
     * Keeps the menu items in fields so openFileFinish can later set their visibility per file
     * type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        this.getMenuInflater().inflate(R.menu.menu_jump_page_document_view, m);
        menuOpenFile = m.findItem(R.id.other_app_file_opener);
        menuShareFile = m.findItem(R.id.share_file);
        menuRotateFile = m.findItem(R.id.rotate_file);
        menuPrintFile = m.findItem(R.id.print_file);
        menuSearch = m.findItem(R.id.menu_search_news);
        menuConvertPdf = m.findItem(R.id.convert_toPDF);
        searchView.setMenuItem(menuSearch);
        // Moves the search reveal animation center 40 dp, converted to pixels, to the left.
        searchView.getRevealAnimationCenter().x -= DimenUtils.dpToPx(40, this);
        searchView.setCursorDrawable(R.drawable.search_custor);
        return true;
    }
    /**
     * Seconds since the epoch when the page count last grew. Zero until updatePageInfo first runs.
     */
    public long lastUpdateTime = 0;
    /**
     * Starts at -1 so the first count reported, even 0, is larger and sets lastUpdateTime.
     */
    public long maxPageIndex = -1;

    /**
     * Dispatches the toolbar items: go-to-page dialog, print, save as PDF, rotate and share. Any
     * other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Despite its ID, this item opens the go-to-page dialog built from the PositionStore's
        // context.
        if (item.getItemId() == R.id.other_app_file_opener) {
            if (!ViewUtils.isUnavailable(documentController)) {
                PositionStore store = this.goToPageDialogController;
                DocumentController controller = this.documentController;
                AlertDialog.Builder builder = new AlertDialog.Builder(store.context);
                View dialogView = LayoutInflater.from(store.context)
                        .inflate(R.layout.alert_label_editor_jump, null, false);
                // Uses the same labeled-block pattern as onCreate: the first missing view in the
                // dialog layout is named in the thrown exception.
                int missingId = R.id.btncancel;
                bind:
                {
                    Button cancelButton = (AppCompatButton) ViewFinder.findChildViewById(dialogView, missingId);
                    if (cancelButton == null) break bind;
                    missingId = R.id.btnok;
                    Button okButton = (AppCompatButton) ViewFinder.findChildViewById(dialogView, missingId);
                    if (okButton == null) break bind;
                    missingId = R.id.label_field;
                    EditText labelField = (EditText) ViewFinder.findChildViewById(dialogView, missingId);
                    if (labelField == null) break bind;
                    missingId = R.id.nmehint;
                    // These two views are only checked for presence and are not used afterwards.
                    if ((TextInputLayout) ViewFinder.findChildViewById(dialogView, missingId) == null) break bind;
                    missingId = R.id.txtrenames;
                    if ((TextView) ViewFinder.findChildViewById(dialogView, missingId) == null) break bind;
                    builder.setView((ScrollView) dialogView);
                    labelField.setHint(store.context.getString(R.string.go_to_page));
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    // The OK listener belongs to the store's inner class and gets the dialog, the
                    // input field and the controller for the jump. Cancel gets the store and the
                    // dialog.
                    okButton.setOnClickListener(store.new GoToClickListener(dialog, labelField, controller));
                    cancelButton.setOnClickListener(new GoToCancelClickListener(store, dialog));
                    return true;
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(dialogView.getResources().getResourceName(missingId)));
            }
            return true;
        }
        // Renders the controller's view through ViewToPdfTask in "print" mode with an empty
        // destination path. The progress dialog opened in onStart is dismissed in onFinish unless
        // the screen is destroyed.
        if (item.getItemId() == R.id.print_file) {
            try {
                String destinationFilePath = "";
                View sourceView = documentController.getView();
                String operationType = "print";
                ViewToPdfTask pdfConvertTask = new ViewToPdfTask(this, destinationFilePath, sourceView, operationType, new TaskCallback() {
                    @Override
                    public void onFinish() {
                        if (!destroyed) {
                            ProgressDialog progressDialog = AppUtils.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                AppUtils.progressDialog = null;
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        AppUtils.showProgressDialog(DocumentReadActivity.this);
                    }
                });
                long curTime = System.currentTimeMillis() / 1000;

                // Example: if the page count last grew at second 100, a tap at second 103 only
                // shows the wait message, and a tap at 106 runs the task. The task object is built
                // either way but only executed here.
                if (curTime - lastUpdateTime < 5 || destroyed) {
                    Toast.makeText(this, this.getResources().getString(R.string.please_wait_loding), Toast.LENGTH_SHORT).show();
                } else {
                    pdfConvertTask.execute();
                }
            } catch (Exception e) {

            }
            return true;
        }
        // ConvertToPdfDialog asks for the output path. The chosen path is then rendered in "save"
        // mode, throttled like print, and on success a dialog offers to open or share the result.
        if (item.getItemId() == R.id.convert_toPDF) {
            new ConvertToPdfDialog(this, this.filePath, new ConvertToPdfDialog.Callback() {
                @Override
                public void onFileNameChosen(String path) {
                    View sourceView = documentController.getView();
                    String operationType = "save";
                    ViewToPdfTask pdfConvertTask = new ViewToPdfTask(DocumentReadActivity.this, path, sourceView, operationType, new TaskCallback() {
                        @Override
                        public void onFinish() {
                            if (!destroyed) {
                                ProgressDialog progressDialog = AppUtils.progressDialog;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    AppUtils.progressDialog = null;
                                }
                                Context context = DocumentReadActivity.this;
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                                View dialogView = LayoutInflater.from(context)
                                        .inflate(R.layout.dialog_successfully_image_pdf, null, false);
                                int missingId = R.id.dialogBtnOpen;
                                bind:
                                {
                                    Button openButton = (Button) ViewFinder.findChildViewById(dialogView, missingId);
                                    if (openButton == null) break bind;
                                    missingId = R.id.dialogShare;
                                    Button shareButton = (Button) ViewFinder.findChildViewById(dialogView, missingId);
                                    if (shareButton == null) break bind;
                                    missingId = R.id.textFileName;
                                    TextView fileNameText = (TextView) ViewFinder.findChildViewById(dialogView, missingId);
                                    if (fileNameText == null) break bind;
                                    missingId = R.id.textLocation;
                                    TextView locationText = (TextView) ViewFinder.findChildViewById(dialogView, missingId);
                                    if (locationText == null) break bind;
                                    missingId = R.id.txttitlesnew;
                                    if ((TextView) ViewFinder.findChildViewById(dialogView, missingId) == null) break bind;
                                    builder.setView((ScrollView) dialogView);
                                    File file = new File(path);
                                    // The text after the last slash: "/a/b/c.pdf" gives "c.pdf".
                                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                                    // Example: a parent of "/storage/emulated/0/Docs" shows the
                                    // internal storage label followed by "Docs/c.pdf". A parent of
                                    // exactly "/storage/emulated/0" has no trailing slash, so it
                                    // is shown unchanged.
                                    locationText.setText(file.getParent().replace("/storage/emulated/0/",
                                            context.getString(R.string.internal_storage)) + "/" + file.getName());
                                    // The file name field is left empty; the location line already
                                    // ends with the name.
                                    fileNameText.setText("");
                                    shareButton.setOnClickListener(new ShareFileClickListener(path, context));
                                    openButton.setOnClickListener(new OpenFileClickListener(context, fileName, path));
                                    Dialog dialog = builder.create();
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                    return;
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(dialogView.getResources().getResourceName(missingId)));
                            }
                        }

                        @Override
                        public void onStart() {
                            AppUtils.showProgressDialog(DocumentReadActivity.this);
                        }
                    });

                    long curTime = System.currentTimeMillis() / 1000;

                    if (curTime - lastUpdateTime < 5 || destroyed) {
                        Toast.makeText(DocumentReadActivity.this, DocumentReadActivity.this.getResources().getString(R.string.please_wait_loding), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        pdfConvertTask.execute();
                    }
                }

            });
            return true;
        }
        // Passes the current path, which may be the converted sheet, together with the zoom and
        // the path from the intent.
        if (item.getItemId() == R.id.rotate_file) {
            Intent i = new Intent(this, RotateWordandSlideActivity.class);
            i.putExtra("filepath", filePath);
            i.putExtra("tempVal", zoomLevel);
            i.putExtra("filePathOriginal", originalFilePath);
            startActivity(i);
            return true;
        }
        if (item.getItemId() == R.id.share_file) {
            // The URI and the MIME type both come from originalFilePath. The authority is the
            // package name plus ".provider" and must match the FileProvider declared for the app.
            Uri photoUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", new File(this.originalFilePath));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(FileUtils.getMimeType(this.originalFilePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
            startActivity(Intent.createChooser(shareIntent, ""));
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Runs once per process while AppUtils.isFirstRun is set. The native ad is reloaded only when
     * a controller already exists; otherwise the flag is simply cleared.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AppUtils.isFirstRun) {
            AppUtils.isFirstRun = false;

            if (this.nativeAdController != null) {
                this.nativeAdController = EnvironmentFlags.loadNativeAd(this, binding.content.txtMessageAds, binding.content.adContainer2, 2);
            }
        }
    }

    /**
     * Hides the same three views as onOpenFailed but logs no event.
     */
    @Override
    public void error(int resourceId) {
        pageIndicator.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public boolean isZoomHintShown() {
        return true;
    }

    @Override
    public byte getDefaultViewMode() {
        return 0;
    }

    @Override
    public void setThumbnailMode(boolean select) {
    }

    @Override
    public void changePage() {

    }

    @Override
    public boolean isWriteLog() {
        return false;
    }

    /**
     * Query listener for the search view: onQueryTextSubmit runs a search and onQueryTextChange
     * clears the highlights.
     */
    public class SearchListener implements com.ferfalk.simplesearchview.SimpleSearchViewNew.OnQueryTextListener {

        @Override
        public boolean onQueryTextCleared() {
            return true;
        }

        /**
         * Runs find on a one-off background thread and posts the result to the main looper. There
         * it shows or hides next and prev, stops the progress bar, and toasts "no result" unless
         * the search was interrupted in the meantime.
         */
        @Override
        public boolean onQueryTextSubmit(String newText) {
            // Clears any earlier interruption so this search can report its own result.
            searchInProgress = false;
            SearchController con = documentController.getSearchController();
            // Without a search controller there is nothing to search, so the toast appears right
            // away and false is returned.
            if(con == null){
                Toast.makeText(DocumentReadActivity.this, "" + DocumentReadActivity.this.getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                return false;
            }
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                searchView.setVisibilityProgressBar(true);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the main thread; the result is boxed and handed to the
                        // main-thread runnable.
                        Boolean found = con.find(newText);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The screen may have been destroyed while find was running.
                                if (destroyed) {
                                    return;
                                }
                                searchView.setVisibilityNextPrev(found);
                                searchView.setVisibilityProgressBar(false);
                                // The "no result" toast is skipped if searchInProgress was set in
                                // the meantime, by back or by onQueryTextChange. The flag is
                                // cleared afterwards either way.
                                if(!found && !searchInProgress) {
                                    Toast.makeText(DocumentReadActivity.this, getResources().getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                                }
                                searchInProgress = false;
                            }
                        });
                    }
                });
                // shutdown lets the queued search finish and then ends the thread; no further work
                // is accepted.
                executor.shutdown();
            } catch (Exception e){
                Toast.makeText(DocumentReadActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // The keyboard is hidden as soon as the search is queued, before any result arrives.
            AppUtils.hideKeyboard(DocumentReadActivity.this.pageContainer);
            return true;
        }

        /**
         * Any edit hides next and prev and marks the search as interrupted. It also clears the
         * highlights of the previous search on PptPage or ExcelView views and redraws them.
         */
        @Override
        public boolean onQueryTextChange(String query) {
            searchView.setVisibilityNextPrev(false);
            searchInProgress = true;
            PageView pageView = documentController.pageView;
            if (pageView instanceof PptPage) {
                // When the document has no event manager, there are no highlights to clear.
                EventManager eventManage = ((PptPage) pageView).document.getEventManage();
                if (eventManage != null) {
                    Highlighter drawManage = (Highlighter) eventManage.drawingView.getHighlight();
                    drawManage.clear();
                    eventManage.drawingView.postInvalidate();
                }
            } else if (pageView instanceof ExcelView) {
                ExcelView excelView = (ExcelView) pageView;
                if (excelView != null) {
                    Highlighter drawManage = (Highlighter) excelView.document.getEditor().highlight;
                    drawManage.clear();
                    excelView.document.postInvalidate();
                }
            }
            return true;
        }
    }

    /**
     * Search view callbacks: onPrevClicked steps backward and onNextClicked steps forward, each
     * showing a toast when there is no further match.
     */
    public class SearchViewListener implements com.ferfalk.simplesearchview.SimpleSearchViewNew.SearchViewListener {
        @Override
        public void onPrevClicked() {
            // The toast appears only when a search controller exists and reports that there is no
            // further match backward.
            if (documentController != null && documentController.getSearchController() != null && !documentController.getSearchController().findBackward()) {
                Toast.makeText(DocumentReadActivity.this, DocumentReadActivity.this.getResources().getString(R.string.no_more_results), Toast.LENGTH_SHORT).show();
            }
            AppUtils.hideKeyboard(DocumentReadActivity.this.pageContainer);
        }

        @Override
        public void onNextClicked() {
            if (documentController != null && documentController.getSearchController() != null && !documentController.getSearchController().findForward()) {
                Toast.makeText(DocumentReadActivity.this, DocumentReadActivity.this.getResources().getString(R.string.no_more_results), Toast.LENGTH_SHORT).show();
            }
            AppUtils.hideKeyboard(DocumentReadActivity.this.pageContainer);
        }

        @Override
        public void onSearchViewClosedAnimation() {
        }

        @Override
        public void onSearchViewClosed() {
        }

        @Override
        public void onSearchViewShown() {
        }

        @Override
        public void onSearchViewShownAnimation() {
        }
    }

    /**
     * Called when the controller has opened the file. It hides the loader, adds a separator and
     * the controller's view to the page container, attaches the search listeners, sets menu
     * visibility per type, loads the native ad, counts the launch and logs a read event.
     * PowerPoint files also build the thumbnail strip half a second later.
     */
    @Override
    public void openFileFinish() {
        // The file may finish opening after the user has already left.
        if(destroyed) {
            return;
        }
        loadingLayout.setVisibility(View.GONE);

        if (AppUtils.isExcelFile(fileType) || AppUtils.isCsvFile(fileType)) {
            // Excel and CSV content gets a white background instead of the document background
            // color.
            backgroundLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Search listeners are attached only now, once there is a document to search.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchListener());
            searchView.setOnSearchViewListener(new SearchViewListener());
        }
        separatorView = new View(this.getApplicationContext());
        separatorView.setBackgroundColor(this.getResources().getColor(R.color.doc_background_new));
        // -1 is MATCH_PARENT, so the separator spans the full width at 1 pixel high.
        pageContainer.addView(separatorView, new LinearLayout.LayoutParams(-1, 1));

        View activeDocumentController = this.documentController.getView();
        // The document view fills the rest of the container in both directions.
        pageContainer.addView(activeDocumentController, new LinearLayout.LayoutParams(-1, -1));

        // Excel and CSV hide the page indicator, go-to-page, save as PDF and print. Other types
        // show them all. Rotate is shown in both cases.
        if (AppUtils.isExcelFile(fileType) || AppUtils.isCsvFile(fileType)) {
            pageIndicator.setVisibility(View.GONE);
            menuOpenFile.setVisible(false);
            menuConvertPdf.setVisible(false);
            menuRotateFile.setVisible(true);
            menuPrintFile.setVisible(false);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
            menuOpenFile.setVisible(true);
            menuConvertPdf.setVisible(true);
            menuRotateFile.setVisible(true);
            menuPrintFile.setVisible(true);
        }

        // For Excel and CSV, share is also pinned to the toolbar.
        if (AppUtils.isExcelFile(fileType) || AppUtils.isCsvFile(fileType)) {
            menuRotateFile.setVisible(true);
            menuShareFile.setVisible(true);
            menuShareFile.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuPrintFile.setVisible(false);
        } else {
            menuRotateFile.setVisible(true);
            menuShareFile.setVisible(true);
            menuPrintFile.setVisible(true);
        }
        menuSearch.setVisible(true);


        binding.content.adContainer2.setVisibility(View.VISIBLE);
        nativeAdController = EnvironmentFlags.loadNativeAd(this, binding.content.txtMessageAds, binding.content.adContainer2, 1);
        // The launch count is increased before RatingPrompt decides whether to show.
        LaunchCounter.increment(this);
        RatingPrompt.showIfNeeded(this);

        Bundle b;
        FirebaseAnalytics firebaseAnalytics;
        String event;

        // As in onOpenFailed, the first matching family picks one read event. A type outside all
        // of them logs nothing.
        if (AppUtils.isWordFile(fileType)) {
            b = BundleUtils.createBundle("doc_file", "doc");
            firebaseAnalytics = analytics;
            event = "doc_file_read";
        } else if (AppUtils.isExcelFile(fileType)) {
            b = BundleUtils.createBundle("xls_file", "xls");
            firebaseAnalytics = analytics;
            event = "xls_file_read";
        } else if (AppUtils.isCsvFile(fileType)) {
            b = BundleUtils.createBundle("csv_file", "csv");
            firebaseAnalytics = analytics;
            event = "csv_file_read";
        } else if (AppUtils.isPowerPointFile(fileType)) {
            b = BundleUtils.createBundle("ppt_file", "ppt");
            firebaseAnalytics = analytics;
            event = "ppt_file_read";
            // PowerPoint logs its event here because this branch returns before the shared
            // logEvent call at the end.
            firebaseAnalytics.logEvent(event, b);

            Handler handler = new Handler(Looper.getMainLooper());
            // After 500 ms, unless destroyed, the loading overlay is hidden and a horizontal,
            // centering thumbnail list is built. It uses pageCount and currentPage as they stand
            // at that moment, so page reports before then are reflected.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        thumbnailContainer.setVisibility(View.GONE);

                        thumbnailList.setVerticalScrollBarEnabled(true);
                        thumbnailList.setItemAnimator(new DefaultItemAnimator());
                        thumbnailList.setHasFixedSize(true);

                        CenterLayoutManager layoutManager = new CenterLayoutManager(DocumentReadActivity.this, RecyclerView.HORIZONTAL, false);
                        thumbnailList.setLayoutManager(layoutManager);

                        ThumbnailAdapterListener listener = new ThumbnailAdapterListener();
                        // Thumbnail taps go through ThumbnailAdapterListener to a page jump.
                        thumbnailAdapter = new ThumbnailAdapter(DocumentReadActivity.this, filePath, documentController.pageView, pageCount, currentPage, listener);
                        thumbnailList.setAdapter(thumbnailAdapter);
                    }
                }
            }, 500);
            return;
        } else if (AppUtils.isTextFile(fileType)) {
            b = BundleUtils.createBundle("txt_file", "txt");
            firebaseAnalytics = analytics;
            event = "txt_file_read";
        } else {
            return;
        }

        firebaseAnalytics.logEvent(event, b);
    }

    /**
     * The page list overlay is created once and inserted at index 0, so it sits before the
     * separator and the document view in the container. Later calls only change its visibility.
     */
    public void toggleOverlay(boolean visible) {
        if (visible) {
            if (pageListView == null) {
                pageListView = new PageListView(this, documentController);
                pageContainer.addView(pageListView, 0);
            }

            pageListView.setVisibility(View.VISIBLE);
            // Both paths end in an exception that handleAction reports.
            throw new NullPointerException();
        }
        if (pageListView != null) {
            pageListView.setVisibility(View.GONE);
        }
        throw new NullPointerException();
    }
}
