/*
 * Static helpers and shared mutable state for the app. The extension checks sort file names into
 * CSV, Excel, PowerPoint, text and Word groups, and the path helpers build storage locations.
 * Other helpers hide the keyboard, apply the saved language, set the system bar colours, show one
 * reused progress dialog and start the mobile ads SDK once. The public static fields are plain
 * globals with no synchronisation, so any caller may read or overwrite them at any time.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.excel.viewer.xlsx.reader.R;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class AppUtils {
    public static String openedFrom = "";
    public static String pdfPassword = "";

    /**
     * Fills a new MenuEntry with the four given values and nothing else. No argument is checked,
     * so null strings are stored as they are.
     */
    public static MenuEntry createEntry(int id, String title, String subTitle,
                                        String detail) {

        MenuEntry entry = new MenuEntry();
        entry.id = id;
        entry.title = title;
        entry.subTitle = subTitle;
        entry.detail = detail;
        return entry;
    }

    /**
     * Only the first call does any work. adsInitialized is set before anything else, so later
     * calls return at once, and nothing in this class resets it. The built state is swapped into
     * the shared settings under their lock before the SDK starts.
     */
    public static void initMobileAds(Context context) {
        if (!adsInitialized) {
            adsInitialized = true;
            // testDevices is never filled, so testIds is still empty after addAll.
            ArrayList testDevices = new ArrayList<>();
            adsDisabled = false;

            ArrayList testIds = new ArrayList();
            testIds.clear();

            testIds.addAll(testDevices);
            ReportInterface state = new ReportInterface(-1, -1, null, testIds, 1);
            MobileAdsSettings settings = MobileAdsSettings.getInstance();
            Objects.requireNonNull(settings);
            // Holding settings.lock orders this swap against any other code that locks on it. The
            // earlier pending state is checked for null only when an applied state already exists.
            synchronized (settings.lock) {
                ReportInterface previous = settings.pendingState;
                settings.pendingState = state;
                if (settings.appliedState != null) {
                    Objects.requireNonNull(previous);
                }
            }
            MobileAds.initialize(context);
        }
    }

    /**
     * On API 26 and up, sets the navigation and status bar colours and light bar icons, then
     * returns. Older versions only add a window flag and use the dark primary colour for the
     * status bar.
     */
    public static void applySystemBarColors(Activity activity, Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.bottom_navigation));
            // This call replaces every visibility flag with the light-navigation one, and the next
            // line ORs the light-status flag onto it. Swapping the two lines would lose the
            // light-status flag.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            toolbar.setSystemUiVisibility(toolbar.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.status_bar_color));
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * The input is lower-cased with the default locale, so "CSV" and "csv" both match. A null
     * extension throws NullPointerException, and the same holds for all five checks.
     */
    public static Boolean isCsvFile(String extension) {

        return extension.toLowerCase().equals("csv");
    }

    /**
     * Example: "XLSM" lower-cases to "xlsm" and matches. "xlsb" is not in the list, so it returns
     * false.
     */
    public static Boolean isExcelFile(String extension) {

        String ext = extension.toLowerCase();
        return ext.equals("xls") || ext.equals("xlsx") || ext.equals("xlt") || ext.equals("xltx") || ext.equals("xltm") || ext.equals("xlsm");
    }

    public static Boolean isPowerPointFile(String extension) {

        String ext = extension.toLowerCase();
        return ext.equals("ppt") || ext.equals("pptx") || ext.equals("pot") || ext.equals("pptm") || ext.equals("potx") || ext.equals("potm") || ext.equals("pps");
    }

    public static Boolean isTextFile(String extension) {

        return extension.toLowerCase().equals("txt");
    }

    public static Boolean isWordFile(String extension) {

        String ext = extension.toLowerCase();
        return ext.equals("doc") || ext.equals("docx") || ext.equals("dot") || ext.equals("dotx") || ext.equals("dotm");
    }

    /**
     * Builds a fixed folder path under the shared external storage root. The folder is not created
     * here.
     */
    public static String getCsvDirectory() {

        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/CSV Reader";
    }

    /**
     * The result ends with a slash, so a file name can be appended directly.
     */
    public static String getCacheDirPath(Context context) {

        return context.getExternalCacheDir() + "/" + context.getString(R.string.app_name) + "/";
    }

    /**
     * Returns everything after the last dot, so "report.v2.xlsx" gives "xlsx" and "file." gives
     * "". A name with no dot comes back whole, because lastIndexOf returns -1 and the start index
     * becomes 0. Only a null name reaches the catch, which returns "NF".
     */
    public static String getFileExtension(String fileName) {

        try {
            return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        } catch (Exception e) {
            return "NF";
        }
    }

    public static void hideKeyboard(View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) view
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, nothing is hidden and no error is raised.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * Changes the activity's own Resources configuration, so only strings and layouts loaded after
     * this call use the new language. Views that are already inflated keep their text.
     */
    public static void setAppLocale(Activity activity) {

        String language = LaunchCounter.getLanguageCode(activity);
        Locale locale = new Locale(language);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Holds the last dialog made by showProgressDialog, together with the context it was built on,
     * until a later call replaces it.
     */
    public static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context) {

        // The dialog is bound to the context it was made with. A call from another screen makes a
        // new one, since the old screen's window may be gone. Later calls from the same screen
        // reuse it, and a call while it is showing does nothing.
        if (progressDialog == null || ((ContextWrapper) progressDialog.getContext()).getBaseContext() != context) {
            // The dialog can't be dismissed by back or by an outside touch, so it stays until code
            // dismisses it.
            progressDialog = new ProgressDialog(context, R.style.Progressbarstyle);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        } else if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    public static int documentPage = 0;

    public static boolean storagePermissionMissing = false;

    public static boolean adsDisabled = false;

    public static boolean isSamsungStore = false;

    public static boolean isAmazonStore = false;

    public static boolean isFirstRun = false;

    public static boolean appOpenLoadSkipped = false;

    public static int retryCount = 0;

    public static long startTimeSeconds = 0;

    public static boolean appOpenAdClicked =false;

    public static long adTimeoutSeconds = 15;

    /**
     * Set once by initMobileAds and never cleared in this class.
     */
    public static boolean adsInitialized = false;

    // The page shown last in a PDF screen, zero-based.
    public static int currentPage = 0;

    // Non-empty where printing is not offered.
    public static String restrictedMode = "";

    // Set when a screen's banner should be asked for again on its next start.
    public static boolean reloadAds = false;

    /** The app's own folder that archives are extracted into; it is emptied before each extraction. */
    public static String getStorageDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable. The internal files
        // directory is used in that case, so the path is never built on null.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // The folder itself is not created here.
        return base.getAbsolutePath() + "/Extracted";
    }


}
