/*
 * Runs a full-screen viewer for a document whose path comes in the launching intent. It also acts
 * as the ViewerCallback that a DocumentController calls while it opens and pages through the file.
 * onCreate builds the view bindings by hand, applies the saved locale and the immersive window
 * flags, and wires the search, back and rotate buttons. It then posts a Runnable that reads the
 * path, sets the title and asks the controller to open the file. openFileFinish places the
 * controller's view on screen, and updatePageInfo shows the page counter and, once, hides the
 * loading overlay and restores the saved position.
 */
package com.excel.viewer.xlsx.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.ferfalk.simplesearchview.SimpleSearchViewFullScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityBinding;
import unnamed.AppUtils;
import unnamed.DialogCancelListener;
import unnamed.DocumentController;
import unnamed.ErrorDialogBinding;
import unnamed.ExcelView;
import unnamed.LaunchCounter;
import unnamed.MainBinding;
import unnamed.DialogButtonClickListener;
import unnamed.PageView;
import unnamed.PathUtils;
import unnamed.PositionStore;
import unnamed.PptPage;
import unnamed.Recyclable;
import unnamed.ScrollPreview;
import unnamed.SearchController;
import unnamed.Strings;
import unnamed.TempViewCallback;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.ViewerCallback;

public class RotateWordandSlideActivity extends AppCompatActivity implements ViewerCallback {
    public static final int defaultPage = 0;
    public ScrollPreview documentView;
    public View divider;
    public LinearLayout contentLayout;
    public DocumentController documentController;
    public String fileName;
    public ImageView backButton;
    public ImageView rotateButton;
    public ImageView searchButton;
    public RelativeLayout loadingLayout;
    public SimpleSearchViewFullScreen searchView;
    public TextView pageCountView;
    /**
     * Boxed color int read once in onCreate and handed out unchanged by getViewBackground.
     */
    public Object background;
    public MainBinding mainBinding;
    public LinearLayout paddingLayout;
    public PositionStore positionStore;
    /**
     * Starts true and is reported as is by isChangePageEnabled.
     */
    public boolean navigationEnabled = true;
    public String extension;
    public ActionBar actionBar;
    /**
     * Only written by setDataLoaded and only read by isDataLoaded.
     */
    public boolean dataLoaded;
    public String filePath;
    /**
     * Page to return to, copied from AppUtils.documentPage in onCreate. updatePageInfo waits until
     * the page count reaches it before restoring the position.
     */
    public int pageOffset = 0;
    /**
     * Value of the "tempVal" extra, applied as the preview's scroll fraction after the saved
     * position is restored.
     */
    public float zoomLevel;
    /**
     * One-shot guard, so that hiding the overlay and restoring the position in updatePageInfo
     * happen only on the first qualifying call.
     */
    public boolean pageEnd = false;
    /**
     * Copy of SDK_INT taken in onCreate and checked in onWindowFocusChanged.
     */
    public int sdkVersion;

    /**
     * Sends the search text to the document's SearchController on every change and on submit. Any
     * exception from find is ignored, and the listener still returns true.
     */
    public class QueryListener implements SimpleSearchViewFullScreen.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            SearchController searchController = documentController.getSearchController();
            // With no search controller, the query goes to ViewUtils.report and false is returned,
            // so the change counts as not handled.
            if (searchController == null) {
                ViewUtils.report(query);
                return false;
            }
            try {
                searchController.find(query);
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public boolean onQueryTextCleared() {
            // Clearing the text starts no search and is simply reported as handled.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            SearchController searchController = documentController.getSearchController();
            if (searchController == null) {
                return false;
            }
            try {
                searchController.find(query);
            } catch (Exception e) {
            }
            return true;
        }
    }

    /**
     * Prev and next step through matches backward and forward, and closing the search view brings
     * the toolbar buttons back through resetViews.
     */
    public class SearchViewListener implements SimpleSearchViewFullScreen.SearchViewListener {
        @Override
        public void onPrevClicked() {
            if (documentController != null && documentController.getSearchController() != null) {
                documentController.getSearchController().findBackward();
            }
            // The keyboard is hidden from contentLayout even when there is no search controller to
            // step with.
            AppUtils.hideKeyboard(contentLayout);
        }

        @Override
        public void onSearchViewClosed() {
            resetViews();
        }

        @Override
        public void onSearchViewShownAnimation() {
        }

        @Override
        public void onSearchViewShown() {
        }

        @Override
        public void onNextClicked() {
            if (documentController != null && documentController.getSearchController() != null) {
                documentController.getSearchController().findForward();
            }
            AppUtils.hideKeyboard(contentLayout);
        }

        @Override
        public void onSearchViewClosedAnimation() {
        }
    }

    @Override
    public String getLocalString(String key) {
        // Looks the key up in the shared Strings table. A key that is absent gives null through
        // Map.get.
        Map<String, String> table = Strings.instance.values;
        return table.get(key);
    }

    @Override
    public void updatePageInfo(int page, int pageCount) {
        if (pageCountView != null) {
            String p = page + " / " + pageCount;
            if (pageCountView.getVisibility() != View.VISIBLE) {
                pageCountView.setVisibility(View.VISIBLE);
            }
            pageCountView.setText(p);
            // The page is stored against filePath, and documentPage is updated too, so the next
            // open of this screen reads it back as pageOffset.
            LaunchCounter.saveLastPage(this, filePath, page);
            AppUtils.documentPage = page;
        }
        // Worked case with pageOffset 5: calls reporting pageCount 3 or 4 change nothing. The
        // first call with a count of 5 or more hides the overlay, restores page 5 and applies
        // zoomLevel. With pageOffset 0, the first call only hides the overlay.
        if (pageCount >= pageOffset) {
            if (!pageEnd) {
                loadingLayout.setVisibility(View.GONE);
                pageCountView.setVisibility(View.VISIBLE);
                if (pageOffset > 0) {
                    // The restore is skipped when ViewUtils.isUnavailable reports the controller
                    // as unavailable.
                    if (!ViewUtils.isUnavailable(documentController)) {
                        positionStore.restorePosition(documentController, pageOffset);
                        documentView.setScrollFraction(zoomLevel);
                    }
                }
                pageEnd = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before any layout is inflated, so resources loaded afterwards use
        // the saved language code. updateConfiguration changes the shared Resources in place.
        String appLanguage = LaunchCounter.getLanguageCode(this);
        Locale myLocale = new Locale(
                appLanguage);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        int sdk = android.os.Build.VERSION.SDK_INT;
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);

        // Sets the window flag bit inside setWriteLog before the content view is attached.
        setWriteLog(true);
        this.background = getResources().getColor(R.color.doc_background_new);

        // Binds the views by hand. requireView throws if any listed id is missing, and the root
        // must be a CoordinatorLayout or the cast below fails.
        View root = getLayoutInflater().inflate(R.layout.activity_rotate_wordand_slide, null, false);
        View content = requireView(root, R.id.content);
        ActivityBinding contentBinding = new ActivityBinding((RelativeLayout) content,
                (LinearLayout) requireView(content, R.id.LLlayout),
                (LinearLayout) requireView(content, R.id.LLww),
                (RelativeLayout) requireView(content, R.id.RRloading),
                (ImageView) requireView(content, R.id.ic_back),
                (ImageView) requireView(content, R.id.imgSearch),
                (ImageView) requireView(content, R.id.imgroate),
                (LinearLayout) requireView(content, R.id.llActionLayout),
                (LinearLayout) requireView(content, R.id.llmainframe),
                (TextView) requireView(content, R.id.loading),
                (TextView) requireView(content, R.id.mPageCountView),
                (ProgressBar) requireView(content, R.id.progress_bar),
                (SimpleSearchViewFullScreen) requireView(content, R.id.searchView));
        FloatingActionButton fab = (FloatingActionButton) requireView(root, R.id.fab);
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolbar);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        this.mainBinding = new MainBinding(coordinatorLayout, contentBinding, fab, toolbar);

        setContentView(coordinatorLayout);
        // The screen stays awake for as long as this viewer's root is shown.
        this.mainBinding.root.setKeepScreenOn(true);
        setSupportActionBar(this.mainBinding.toolbar);
        AppUtils.applySystemBarColors(this, this.mainBinding.toolbar);
        this.positionStore = new PositionStore(this);

        // On API 28 and later, the short-edges cutout mode lets content extend into a display
        // cutout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Stored so that onWindowFocusChanged can test the platform level without reading Build
        // again.
        sdkVersion = sdk;

        // Immersive sticky fullscreen with hidden navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        // Each time the system reports the fullscreen flag cleared, for example when the user
        // swipes the bars in, the same flags are set again so the bars hide.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(5894);
                }
            }
        });

        this.searchView = this.mainBinding.content.searchView;
        this.searchButton = this.mainBinding.content.searchButton;
        this.paddingLayout = this.mainBinding.content.actionLayout;
        // paddingLayout must be assigned first. Passing null makes applyPadding use the current
        // configuration.
        applyPadding((Configuration) null);

        this.pageCountView = this.mainBinding.content.pageCountView;
        // The counter stays hidden and the loading overlay stays up until updatePageInfo,
        // openFileFinish, onOpenFailed or error changes them.
        pageCountView.setVisibility(View.GONE);

        this.loadingLayout = this.mainBinding.content.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("filepath")) {
                fileName = getIntent().getExtras().getString("filepath");
                // Takes over the page that updatePageInfo last stored, which later decides when
                // the position is restored.
                pageOffset = AppUtils.documentPage;
                String filePathOriginall = getIntent().getExtras().getString("filePathOriginal");
            }
        }
        String fileName1 = "." + AppUtils.getFileExtension(fileName);

        Intent salir = getIntent();
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.mainBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RotateWordandSlideActivity.this.finish();
            }
        });
        // The listener reads rotateButton and backButton, which are assigned further down. That is
        // fine because clicks can only arrive after onCreate returns. It swaps the buttons for the
        // search view and forces the keyboard open.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchButton.setVisibility(View.GONE);
                rotateButton.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) RotateWordandSlideActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                searchView.showSearch(true);
                searchView.requestFocus();
            }
        });

        this.backButton = this.mainBinding.content.backButton;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.rotateButton = this.mainBinding.content.rotateButton;
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation toggles: portrait requests landscape, and any other orientation
                // requests portrait, which fixes the screen in that orientation.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // The controller is created before the posted Runnable so that it exists when the Runnable
        // asks it to open the file.
        documentController = new DocumentController(this);
        contentLayout = this.mainBinding.content.mainFrame;
        // View.post delays the open until the layout is attached and onCreate has returned. The
        // content then fills an existing view tree.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                RotateWordandSlideActivity activity = RotateWordandSlideActivity.this;
                // Without a "filepath" extra, an error dialog with its own button and cancel
                // listeners is shown, and return skips the open.
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
                    filePath = getIntent().getExtras().getString("filepath");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    ErrorDialogBinding openDialogBinding = ErrorDialogBinding.inflate(LayoutInflater.from(activity), null, false);
                    builder.setView(openDialogBinding.root);
                    AlertDialog dialog = builder.create();
                    openDialogBinding.button.setOnClickListener(new DialogButtonClickListener(activity, dialog));
                    dialog.setOnCancelListener(new DialogCancelListener(activity, dialog));
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    return;
                }
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().containsKey("tempVal")) {
                        zoomLevel = getIntent().getExtras().getFloat("tempVal");
                    }
                }
                // Title without doubled extensions
                String title = PathUtils.getFileName(filePath).replace(".xls.xls", ".xls").replace(".xlsx.xlsx", ".xlsx").replace(".doc.doc", ".doc").replace(".docx.docx", ".docx").replace(".ppt.ppt", ".ppt").replace(".pptx.pptx", ".pptx").replace(".txt.txt", ".txt").replace(".pdf.pdf", ".pdf");

                // The replace chain before this line turns a name such as "budget.xlsx.xlsx" into
                // "budget.xlsx".
                actionBar.setTitle(title);
                documentController.openFile(filePath);
                // fileName was read from the same "filepath" extra, so this extension matches
                // filePath.
                extension = "." + AppUtils.getFileExtension(fileName);
                // Adds a ScrollPreview to the preview container and sends its scroll events to a
                // TempViewCallback. onZoomChanged later writes to it.
                documentView = new ScrollPreview(activity);
                mainBinding.content.previewContainer.addView(documentView);
                documentView.visible = true;
                Objects.requireNonNull(documentView.onShowScroll);
                documentView.postInvalidate();
                documentView.setScrollListener(new TempViewCallback(activity));
                // Presentation and spreadsheet extensions hide the preview, so ".pptx" gives GONE.
                // Any other extension, such as ".docx", leaves it visible.
                if (extension.equals(".ppt") || extension.equals(".pptx") || extension.equals(".pot") || extension.equals(".pptm") || extension.equals(".potx") || extension.equals(".potm") || extension.equals(".pps") || extension.equals(".pps") || extension.equals(".xlsx") || extension.equals(".xls") || extension.equals(".xlt") || extension.equals(".xltx") || extension.equals(".xltm") || extension.equals(".xlsm")) {
                    documentView.setVisibility(View.GONE);
                } else {
                    documentView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs straight away, so the three buttons start visible and the search view starts
        // hidden. All three button fields are already assigned at this point.
        resetViews();
        this.searchView = this.mainBinding.content.searchView;
        this.searchView.setBackIconColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    }

    /**
     * Fails fast with the resource name of a missing id, so a layout mismatch shows up while the
     * activity is created rather than at first use.
     */
    private static View requireView(View parent, int id) {
        View child = ViewFinder.findChildViewById(parent, id);
        if (child == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onDestroy() {
        if (documentController != null) {
            documentController.dispose();
            documentController = null;
        }
        divider = null;
        searchView = null;
        documentView = null;
        if (contentLayout != null) {
            int count = contentLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = contentLayout.getChildAt(i);
                if (v instanceof Recyclable) {
                    ((Recyclable) v).recycle();
                }
            }
            contentLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public void openFileFinish() {
        loadingLayout.setVisibility(View.GONE);
        divider = new View(getApplicationContext());
        divider.setBackgroundColor(getResources().getColor(R.color.doc_background_new));
        contentLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        View v = documentController.getView();
        contentLayout.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (searchView != null) {
            searchView.setOnQueryTextListener(new QueryListener());
            searchView.setOnSearchViewListener(new SearchViewListener());
        }
        // The -1 turns the page number shown by updatePageInfo into a zero-based index, so a
        // stored 4 shows index 3.
        PageView sheetView = documentController.pageView;
        if (sheetView instanceof ExcelView) {
            ((ExcelView) sheetView).showPage(AppUtils.documentPage - 1);
        }
        PageView slideView = documentController.pageView;
        if (slideView instanceof PptPage) {
            ((PptPage) slideView).showPage(AppUtils.documentPage - 1);
        }
        // Only ".xls" and ".xlsx" hide the counter. Every other extension, including other
        // spreadsheet ones, shows it.
        String fileExtension = "." + AppUtils.getFileExtension(filePath);
        if (fileExtension.equals(".xls") || fileExtension.equals(".xlsx")) {
            pageCountView.setVisibility(View.GONE);
        } else {
            pageCountView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (searchView.isShown()) {
            searchView.closeSearch();
            resetViews();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onEventMethod(View view, MotionEvent event1, MotionEvent event2, float distanceX, float distanceY, byte eventType) {
        return false;
    }

    /**
     * This and the other fixed-answer methods below return constants regardless of the document
     * state.
     */
    @Override
    public boolean isEncodingDialogShown() {
        return true;
    }

    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public void refreshToolbar() {
    }

    @Override
    public boolean isProgressShown() {
        return true;
    }

    @Override
    public boolean isTouchZoomEnabled() {
        return true;
    }

    @Override
    public boolean isPageNumberDrawn() {
        return true;
    }

    @Override
    public boolean onOpenFailed() {
        pageCountView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void setDataLoaded(boolean loaded) {
        dataLoaded = loaded;
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void setThumbnailMode(boolean select) {
    }

    @Override
    public void completeLayout() {
    }

    @Override
    public boolean isFindDialogShown() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Object getViewBackground() {
        return background;
    }

    @Override
    public File getTemporaryDirectory() {
        File appFilesDir = getExternalFilesDir(null);
        if (appFilesDir == null) {
            return getFilesDir();
        }
        return appFilesDir;
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public void setWriteLog(boolean flag) {
        if (flag) {
            getWindow().getAttributes().flags |= 1024;
        }
    }

    @Override
    public void error(int resourceId) {
        pageCountView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar(boolean visible) {
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void updatePageImages(List<Integer> list) {
    }

    @Override
    public boolean isPasswordDialogShown() {
        return true;
    }

    @Override
    public boolean isWriteLog() {
        return false;
    }

    @Override
    public boolean isThumbnailMode() {
        return false;
    }

    @Override
    public boolean isZoomHintShown() {
        return true;
    }

    @Override
    public int getToolbarHeight() {
        return 0;
    }

    /**
     * Puts the toolbar back in button mode. It is called from onCreate, when the search view
     * closes and from onBackPressed.
     */
    public void resetViews() {
        rotateButton.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.GONE);
    }

    @Override
    public void onZoomChanged(final float zoom) {
        documentView.setScrollFraction(zoom);
    }

    @Override
    public void changeZoom() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyPadding(newConfig);
    }

    @Override
    public void changePage() {
    }

    @Override
    public Dialog onCreateDialog(int dialogId) {
        Objects.requireNonNull(documentController);
        return null;
    }

    @Override
    public byte getDefaultViewMode() {
        return 0;
    }

    // Action codes that this screen reports as handled
    @Override
    public boolean handleAction(int flag, Object value) {
        // Any listed code is reported as handled without acting on value. Every other code returns
        // false.
        switch (flag) {
            case 0:
            case 15:
            case 20:
            case 25:
            case 268435464:
            case 1073741828:
            case 536870912:
            case 536870913:
            case 536870937:
            case 536870938:
            case 536870939:
            case 536870940:
            case 536870941:
            case 788529152:
            case 788529153:
            case 788529154:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getDefaultEncoding() {
        // Fixed encoding name handed back to the viewer.
        return "GBK";
    }

    @Override
    public boolean isErrorDialogShown() {
        return true;
    }

    @Override
    public boolean isChangePageEnabled() {
        return navigationEnabled;
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. getIdentifier returns 0 when the name is
        // absent, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Worked case with a 72-pixel status bar: landscape gives padding (72, 10, 20, 0), with the
     * inset on the left, and portrait gives (20, 72, 10, 0), with it on top. Any other orientation
     * leaves the padding unchanged.
     */
    public final void applyPadding(Configuration newConfig) {
        if (newConfig == null) {
            newConfig = getResources().getConfiguration();
        }
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int statusBarHeight = getStatusBarHeight();
            paddingLayout.setPadding(statusBarHeight, 10, 20, 0);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            int statusBarHeight = getStatusBarHeight();
            paddingLayout.setPadding(20, statusBarHeight, 10, 0);
        }
    }
}
