/*
 * Drives the per-file actions on the first home tab through Robolectric: rename, delete, share,
 * details and multi-select mode. Each test starts from a reset device with two files, report.xlsx
 * under Documents and a ten-byte notes.txt at the root. It marks the welcome as shown, grants
 * storage access, launches through HomeScreenTest.startHome and keeps tab 0's CategoryFragment.
 * Single-file actions are reached by tapping a row's more button and taking a view from the bottom
 * sheet tagged "moremenu". Selection actions call the fragment's action-mode callback directly
 * with RoboMenuItem. TestDevice.idle runs posted work before each assertion reads the disk, the
 * list or FileCache.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetMoreMenu;
import unnamed.CategoryFragment;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileListAdapter2;
import unnamed.LaunchCounter;

@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    /**
     * Handles to the files made in setUp, kept so each test can check the disk after an action.
     */
    private File report;
    private File notes;
    private StartActivity activity;
    /**
     * Tab 0 of the home pager, which lists files of every scanned type, so both test files appear
     * in it.
     */
    private CategoryFragment all;

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        report = TestDevice.file("Documents/report.xlsx", "x");
        // The content "some notes" is ten bytes, which is why the details dialog later must show
        // "10 B".
        notes = TestDevice.file("notes.txt", "some notes");
        // Granted before launch so the scan runs during startHome and the rows exist when tests
        // look them up.
        TestDevice.setStorageAccess(true);
        activity = HomeScreenTest.startHome();
        all = HomeScreenTest.page(activity, 0);
    }

    /**
     * Opens the more menu for one row and returns one action view from it; the title check
     * confirms the sheet was opened for that row.
     */
    private View moreMenuAction(String name, int actionId) {
        HomeScreenTest.row(all, name).findViewById(R.id.ivMore).performClick();
        // The sheet is shown through a fragment transaction, so the looper must run before
        // findFragmentByTag can return it.
        TestDevice.idle();
        BottomSheetMoreMenu menu = (BottomSheetMoreMenu) activity.getSupportFragmentManager().findFragmentByTag("moremenu");
        assertEquals(name, menu.titleText.getText().toString());
        return menu.getView().findViewById(actionId);
    }

    @Test
    public void renameRefusesAnEmptyNameAndKeepsTheExtension() {
        moreMenuAction("report.xlsx", R.id.ll_rename).performClick();
        TestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.input);
        // The input is pre-filled with the name minus its extension.
        assertEquals("report", input.getText().toString());
        // An empty name is refused with a toast and the file stays where it was.
        input.setText("");
        dialog.findViewById(R.id.btnok).performClick();
        assertEquals(activity.getString(R.string.please_enter_a_valid_name), ShadowToast.getTextOfLatestToast());
        assertTrue(report.exists());

        // Only the base name is typed, yet the result is summary.xlsx in the same folder, so the
        // old extension is carried over.
        input.setText("summary");
        dialog.findViewById(R.id.btnok).performClick();
        TestDevice.idle();
        assertFalse(report.exists());
        assertTrue(new File(report.getParentFile(), "summary.xlsx").exists());
        // names() sorts, so this order holds whatever order the list keeps after the rename.
        assertEquals(List.of("notes.txt", "summary.xlsx"), HomeScreenTest.names(all));
        assertEquals("summary.xlsx", ((TextView) HomeScreenTest.row(all, "summary.xlsx")
                .findViewById(R.id.txtFileName)).getText().toString());
    }

    @Test
    public void deleteAsksThenRemovesTheFileFromDiskAndLists() {
        moreMenuAction("notes.txt", R.id.ll_delete).performClick();
        TestDevice.idle();
        // Cancel closes the confirmation and the file survives; the menu must be reopened for the
        // second attempt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(notes.exists());

        moreMenuAction("notes.txt", R.id.ll_delete).performClick();
        TestDevice.idle();
        // Confirming removes the file from disk, from this tab and from the shared FileCache,
        // which drops from two entries to one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        TestDevice.idle();
        assertFalse(notes.exists());
        assertEquals(List.of("report.xlsx"), HomeScreenTest.names(all));
        assertEquals(1, FileCache.files.size());
    }

    @Test
    public void shareSendsTheContentUriAndDetailsShowTheFile() {
        moreMenuAction("notes.txt", R.id.ll_share).performClick();
        // Share starts a chooser; the ACTION_SEND intent it wraps carries the file as a content
        // URI whose authority is the package name plus ".provider".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());

        moreMenuAction("notes.txt", R.id.ll_info).performClick();
        TestDevice.idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("notes.txt", ((TextView) details.findViewById(R.id.tv_info_full_name)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_info_path)).getText().toString().endsWith("notes.txt"));
        // Only an hh:mm-like pattern is checked, so the test does not depend on the file's actual
        // time or the date format.
        assertTrue(((TextView) details.findViewById(R.id.tv_info_date)).getText().toString().matches(".*\\d\\d:\\d\\d.*"));
        assertEquals("10 B", ((TextView) details.findViewById(R.id.tv_info_size)).getText().toString());
    }

    /**
     * Feeds a single ACTION_DOWN to the fragment's touch interception at x=10 and the row's
     * vertical middle; a row at top 200 and height 150 gives y=275. TestDevice.idle then runs what
     * the press posted, after which selection mode is expected.
     */
    private void longPress(View row) {
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0);
        all.onInterceptTouchEvent(all.recyclerView, down);
        TestDevice.idle();
    }

    @Test
    public void selectionModeSelectsSharesDeletesAndEndsOnBack() {
        longPress(HomeScreenTest.row(all, "notes.txt"));
        // The action mode lives in a static field on CategoryFragment, and the pressed row becomes
        // the first selection.
        assertTrue(CategoryFragment.activeActionMode != null);
        FileListAdapter2 adapter = all.adapter;
        assertEquals(1, adapter.getSelectedCount());
        // While selection mode is on, a tap toggles the row instead of opening it: the first tap
        // adds report.xlsx, the second removes it.
        HomeScreenTest.row(all, "report.xlsx").performClick();
        assertEquals(2, adapter.getSelectedCount());
        HomeScreenTest.row(all, "report.xlsx").performClick();
        assertEquals(1, adapter.getSelectedCount());

        all.onActionItemClicked(CategoryFragment.activeActionMode, new RoboMenuItem(R.id.menu_checked_all));
        assertEquals(2, adapter.getSelectedCount());
        // With both rows selected, share sends them in one ACTION_SEND_MULTIPLE intent with one
        // URI per file.
        all.onActionItemClicked(CategoryFragment.activeActionMode, new RoboMenuItem(R.id.menu_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());

        // Clearing and then tapping notes.txt leaves exactly that file selected, so delete targets
        // it alone.
        all.onActionItemClicked(CategoryFragment.activeActionMode, new RoboMenuItem(R.id.menu_unchecked_all));
        assertEquals(0, adapter.getSelectedCount());
        HomeScreenTest.row(all, "notes.txt").performClick();
        all.onActionItemClicked(CategoryFragment.activeActionMode, new RoboMenuItem(R.id.menu_delete));
        TestDevice.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // Advances the main looper three seconds so any delayed work the delete posts has run
        // before the disk and the list are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertFalse(notes.exists());
        assertTrue(report.exists());
        assertEquals(List.of("report.xlsx"), HomeScreenTest.names(all));

        // A new selection is ended by back: the press closes the action mode and clears the
        // selection without finishing the activity.
        longPress(HomeScreenTest.row(all, "report.xlsx"));
        activity.onBackPressed();
        assertNull(CategoryFragment.activeActionMode);
        assertEquals(0, adapter.getSelectedCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectAllSkipsSectionRows() {
        FileListAdapter2 adapter = all.adapter;
        // Inserts a plain String at position 0 as a section row, shifting both files down by one.
        all.fileList.add(0, "Documents");
        adapter.notifyDataSetChanged();
        longPress(HomeScreenTest.row(all, "notes.txt"));
        all.onActionItemClicked(CategoryFragment.activeActionMode, new RoboMenuItem(R.id.menu_checked_all));
        // Select-all marks only the two FileItem rows, not the header.
        assertEquals(2, adapter.getSelectedCount());
        // Lookups are by adapter position and default to false, so position 0 is the inserted
        // header.
        assertFalse(adapter.selectedItems.get(0, false));
        assertTrue(all.fileList.get(1) instanceof FileItem);
    }
}
