/*
 * Checks the launch path to the home screen and what it shows: the storage-access dialog and its
 * outcomes, the scan that fills FileCache and the per-type tabs, tab memory, refresh, file opening
 * and bottom navigation. setUp resets the device and creates eight files in several folders; seven
 * are listed, and photo.jpg never appears, so a full scan leaves seven FileCache entries. The
 * static helpers are shared with FileActionsTest: startHome follows SplashActivity into
 * StartActivity, page finds a tab's fragment, names returns a tab's sorted file names and row
 * returns the laid-out view for a named file. Each test sets storage access before launching,
 * because the launch chooses between the dialog and the scan.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CategoryFragment;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileListAdapter2;
import unnamed.LaunchCounter;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        TestDevice.file("Documents/report.xlsx", "x");
        TestDevice.file("Documents/data.csv", "a,b");
        TestDevice.file("book.pdf", "x");
        TestDevice.file("Download/letter.docx", "x");
        TestDevice.file("slides.pptx", "x");
        TestDevice.file("notes.txt", "x");
        TestDevice.file("DCIM/photo.jpg", "x");
        TestDevice.file("archive.zip", "x");
    }

    /** Starts the app as the launcher does and follows it to the home screen. */
    public static StartActivity startHome() {
        // The splash is run to completion and the intent it starts next is used to build
        // StartActivity, so home gets exactly what the splash sends.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs work posted during launch, such as the scan and fragment setup, before callers
        // inspect the screen.
        TestDevice.idle();
        return activity;
    }

    public static CategoryFragment page(StartActivity activity, int tab) {
        // Builds the "android:switcher:<container id>:<position>" tag that FragmentPagerAdapter
        // gives its fragments, so tab 2 is the fragment at pager position 2.
        return (CategoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + tab);
    }

    public static List<String> names(CategoryFragment page) {
        List<String> names = new ArrayList<>();
        // Every entry is cast, so this throws if the list holds anything other than a FileItem,
        // such as a header string.
        for (Object item : page.fileList) names.add(((FileItem) item).name);
        // Sorted so assertions do not depend on the order the scan found the files.
        Collections.sort(names);
        return names;
    }

    public static View row(CategoryFragment page, String name) {
        RecyclerView list = page.recyclerView;
        // Measures and lays out the list at a fixed 1080 by 4000 size so view holders are bound
        // for the rows; without a layout, findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < page.fileList.size(); i++) {
            Object item = page.fileList.get(i);
            // Non-FileItem entries are skipped, and the first row whose name matches exactly is
            // returned.
            if (item instanceof FileItem && ((FileItem) item).name.equals(name)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Fails the calling test when no row has that name.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void withoutStorageAccessTheDialogAsksForItAndTheScanStartsOnceGranted() {
        TestDevice.setStorageAccess(false);
        StartActivity activity = startHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permission_request),
                ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(activity.getString(R.string.permission_msg),
                ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        // OK opens the all-files-access settings screen for a result with request code 100, and
        // nothing is scanned while access is missing.
        dialog.findViewById(R.id.btnOk).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        assertEquals(100, request.requestCode);
        assertTrue(FileCache.files.isEmpty());

        TestDevice.setStorageAccess(true);
        // Returning from settings with access now granted starts the scan, which lists all seven
        // files.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        TestDevice.idle();
        assertEquals(7, FileCache.files.size());
    }

    @Test
    public void cancellingTheStorageDialogClosesTheApp() {
        TestDevice.setStorageAccess(false);
        StartActivity activity = startHome();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());

        // A second launch shows that cancelling the dialog itself, not only pressing its cancel
        // button, also finishes the app.
        activity = startHome();
        ShadowDialog.getLatestDialog().cancel();
        TestDevice.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runtimePermissionAnswersScanOrRecordTheDenial() {
        TestDevice.setStorageAccess(false);
        StartActivity activity = startHome();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial for request 101 stores askpermissisonDR as true in LaunchCounter's prefs and
        // scans nothing.
        activity.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(LaunchCounter.getPrefs(activity).getBoolean("askpermissisonDR", false));
        assertTrue(FileCache.files.isEmpty());

        // The shadow application grants the permission before the granted answer arrives, so a
        // permission check made during the callback also sees it granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestDevice.idle();
        assertEquals(7, FileCache.files.size());
    }

    @Test
    public void theScanListsEachTypeOnItsTabAndTheTabIsRemembered() {
        TestDevice.setStorageAccess(true);
        StartActivity activity = startHome();
        // Six tabs: tab 0 lists every scanned type, tab 1 takes both xlsx and csv, and archive.zip
        // appears only on tab 0.
        assertEquals(6, activity.homeFragment.viewPager.getAdapter().getCount());
        assertEquals(List.of("archive.zip", "book.pdf", "data.csv", "letter.docx", "notes.txt", "report.xlsx",
                "slides.pptx"), names(page(activity, 0)));
        assertEquals(List.of("data.csv", "report.xlsx"), names(page(activity, 1)));
        assertEquals(List.of("book.pdf"), names(page(activity, 2)));
        assertEquals(List.of("letter.docx"), names(page(activity, 3)));
        assertEquals(List.of("slides.pptx"), names(page(activity, 4)));
        assertEquals(List.of("notes.txt"), names(page(activity, 5)));
        // The empty view stays hidden on a tab that has files.
        assertEquals(View.GONE, page(activity, 2).emptyView.getVisibility());

        activity.homeFragment.viewPager.setCurrentItem(2);
        // Each tab carries its own status-bar colour; tab 2 uses tab_pdf.
        assertEquals(activity.getColor(R.color.tab_pdf), activity.getWindow().getStatusBarColor());
        // The activity is finished and the cache cleared before relaunching, so the restored tab 2
        // must come from what the app stored, not from the old instance.
        activity.finish();
        FileCache.files.clear();
        assertEquals(2, startHome().homeFragment.viewPager.getCurrentItem());
    }

    @Test
    public void comingBackToHomeWithAllFilesAccessScansAnEmptyList() {
        TestDevice.setStorageAccess(true);
        // Built directly, without the splash; it is stopped, FileCache is cleared and it is
        // brought back, so resume with access must rescan the empty cache to reach seven files
        // again.
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        TestDevice.idle();
        home.pause().stop();
        FileCache.files.clear();
        home.restart().start().resume();
        TestDevice.idle();
        assertEquals(7, FileCache.files.size());
    }

    @Test
    public void pullToRefreshRescans() throws Exception {
        TestDevice.setStorageAccess(true);
        StartActivity activity = startHome();
        CategoryFragment pdfPage = page(activity, 2);
        // Added after the first scan, so only a rescan can list it.
        TestDevice.file("Download/new.pdf", "x");
        // Turned on first, as a pull gesture would, so the test can see that finishing the refresh
        // turns the spinner off.
        pdfPage.swipeRefresh.setRefreshing(true);
        pdfPage.onRefresh();
        TestDevice.idle();
        assertEquals(List.of("book.pdf", "new.pdf"), names(pdfPage));
        assertFalse(pdfPage.swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingAFileOpensItsScreen() {
        TestDevice.setStorageAccess(true);
        StartActivity activity = startHome();
        row(page(activity, 0), "book.pdf").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("filepath").endsWith("/book.pdf"));
    }

    @Test
    public void eachTypeOpensTheRightScreen() {
        TestDevice.setStorageAccess(true);
        StartActivity activity = startHome();
        FileListAdapter2 adapter = page(activity, 0).adapter;
        // Each pair is a file name and the simple name of the activity expected to open it;
        // several document types share DocumentReadActivity.
        String[][] routes = {{"a.pdf", "PDFViewActivity"}, {"a.docx", "DocumentReadActivity"},
                {"a.xls", "DocumentReadActivity"}, {"a.csv", "DocumentReadActivity"}, {"a.ppt", "DocumentReadActivity"},
                {"a.txt", "DocumentReadActivity"}, {"a.zip", "OpenZipRarActivity"}, {"a.rar", "OpenZipRarActivity"},
                {"a.html", "HTMLShowActivity"}};
        for (String[] route : routes) {
            FileListAdapter2.openFile(adapter, "/sdcard/" + route[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // route[0] is the failure message, so a broken route names the file type that failed.
            assertEquals(route[0], "com.excel.viewer.xlsx.reader." + route[1], intent.getComponent().getClassName());
            assertEquals("/sdcard/" + route[0], intent.getStringExtra("filepath"));
        }
        FileListAdapter2.openFile(adapter, "/sdcard/a.mp3");
        // An extension outside the table shows the bad_content toast.
        assertEquals(activity.getString(R.string.bad_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomNavigationSwitchesScreensAndBackReturnsHome() {
        TestDevice.setStorageAccess(true);
        StartActivity activity = startHome();
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        TestDevice.idle();
        // The bottom bar swaps the shown fragment, and currentFragment tracks which one is shown.
        assertEquals(activity.settingsFragment, activity.currentFragment);
        assertTrue(activity.settingsFragment.isVisible());
        assertFalse(activity.homeFragment.isVisible());
        // Back from settings returns to home without finishing; only a second back, on home,
        // finishes the activity.
        activity.onBackPressed();
        TestDevice.idle();
        assertEquals(activity.homeFragment, activity.currentFragment);
        assertTrue(activity.homeFragment.isVisible());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
