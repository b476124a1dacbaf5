/*
 * Drives OpenZipRarActivity end to end. The tests build real zip files on Robolectric's external
 * storage and open them through an intent carrying "filepath". They check extraction into the
 * app's external files folder, the folders-first listing in ArchiveBrowserFragment, how each entry
 * type is opened, and the refusal paths: an unreadable RAR, too little free space, an entry
 * escaping the folder, and an unsupported extension. The static helpers zip, open, browser, names
 * and tap can be reused by other test classes. open always idles TestDevice after setup, so that
 * extraction and the fragment it adds are finished before any assertion runs.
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
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AppUtils;
import unnamed.ArchiveBrowserFragment;
import unnamed.FileEntry;
import unnamed.FileOpenClickListener;
import unnamed.LaunchCounter;

@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * Every file entry gets this one byte; these tests care only that the files exist, not how big
     * they are.
     */
    private static final byte[] TEXT = "x".getBytes();

    @Before
    public void setUp() {
        TestDevice.reset();
        // openedFrom is static, so it is cleared to keep an earlier test's value from changing how
        // the screen opens.
        AppUtils.openedFrom = "";
        // Registers ample free blocks so every extraction passes the free-space check, unless a
        // test registers fewer.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    /** A zip on the external storage; names ending in "/" are folders, every file holds content. */
    static File zip(String relativePath, byte[] content, String... entries) throws Exception {
        // TestDevice.file first creates the file with empty text; the zip stream then overwrites
        // it.
        File file = TestDevice.file(relativePath, "");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                // Names ending in "/" are written as folder markers with no data.
                if (!entry.endsWith("/")) out.write(content);
                out.closeEntry();
            }
        }
        return file;
    }

    static OpenZipRarActivity open(Intent intent) {
        OpenZipRarActivity activity = Robolectric.buildActivity(OpenZipRarActivity.class, intent).setup().get();
        TestDevice.idle();
        return activity;
    }

    static OpenZipRarActivity open(File archive) {
        return open(new Intent(TestDevice.context(), OpenZipRarActivity.class).putExtra("filepath", archive.getPath()));
    }

    static ArchiveBrowserFragment browser(OpenZipRarActivity activity) {
        // Null when the activity never added the browser, which the failure tests use to prove
        // that no listing was shown.
        return (ArchiveBrowserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    static List<String> names(ArchiveBrowserFragment browser) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : browser.adapter.entries) names.add(entry.name);
        return names;
    }

    static void tap(ArchiveBrowserFragment browser, String name) {
        RecyclerView list = browser.recyclerView;
        // RecyclerView binds no view holders until it is measured and laid out. 4000 px is tall
        // enough for every row of these small archives. A name not in the list gives index -1, a
        // null holder, and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(names(browser).indexOf(name)).itemView.performClick();
        TestDevice.idle();
    }

    @Test
    public void aZipFromTheHomeListIsExtractedIntoTheAppsFolderAndListed() throws Exception {
        // With the welcome marked as shown and storage access granted, the home screen goes
        // straight to its file list.
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        TestDevice.setStorageAccess(true);
        zip("Download/photos.zip", TEXT, "b.txt", "docs/", "docs/letter.docx", "a.png");
        // A leftover file in the extraction root; the test expects it to be deleted when a new
        // archive is extracted.
        File stale = new File(AppUtils.getStorageDir(TestDevice.context()), "old.txt");
        stale.getParentFile().mkdirs();
        stale.createNewFile();
        StartActivity home = HomeScreenTest.startHome();
        HomeScreenTest.row(HomeScreenTest.page(home, 0), "photos.zip").performClick();
        // The home row's click only records the started intent; that intent is replayed here to
        // build the archive screen.
        OpenZipRarActivity activity = open(shadowOf(home).getNextStartedActivity());

        assertEquals("photos.zip", activity.getSupportActionBar().getTitle().toString());
        // The progress dialog is the latest dialog, and it is already closed once extraction has
        // finished.
        assertEquals(activity.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.extractDir.startsWith(TestDevice.context().getExternalFilesDir(null).getPath()));
        assertTrue(new File(activity.extractDir, "docs/letter.docx").isFile());
        // Folders come first, then files by name: "docs", then "a.png", then "b.txt", even though
        // the zip wrote b.txt first.
        assertEquals(List.of("docs", "a.png", "b.txt"), names(browser(activity)));
        assertFalse(stale.exists());
    }

    @Test
    public void foldersOpenOnATapAndBackGoesUpThenLeaves() throws Exception {
        OpenZipRarActivity activity = open(zip("a.zip", TEXT, "docs/", "docs/letter.docx", "b.txt"));
        tap(browser(activity), "docs");
        assertEquals(List.of("letter.docx"), names(browser(activity)));
        // The first back press climbs from "docs" to the root and keeps the screen open; the
        // second press at the root finishes it.
        activity.onBackPressed();
        TestDevice.idle();
        assertEquals(List.of("docs", "b.txt"), names(browser(activity)));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachEntryTypeOpensItsScreenOrGoesOutAsAViewIntent() throws Exception {
        OpenZipRarActivity activity = open(zip("a.zip", TEXT,
                "a.png", "b.pdf", "c.html", "d.docx", "e.mp3", "f.mp4", "g.xyz"));
        ArchiveBrowserFragment browser = browser(activity);
        // Entries 0 to 3, in the zip's order, map to these in-app screens. The listener is built
        // directly from an adapter position, so no layout is needed.
        String[] screens = {"ImageShowActivity", "PDFViewActivity", "HTMLShowActivity", "DocumentReadActivity"};
        for (int i = 0; i < screens.length; i++) {
            new FileOpenClickListener(browser.adapter, i).onClick(null);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.excel.viewer.xlsx.reader." + screens[i], intent.getComponent().getClassName());
            assertEquals(browser.adapter.entries.get(i).path, intent.getStringExtra("filepath"));
        }
        // Audio and video leave the app instead, as ACTION_VIEW with a content URI under the
        // provider's "Extracted" path, so another app can read the extracted file.
        new FileOpenClickListener(browser.adapter, 4).onClick(null);
        Intent audio = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, audio.getAction());
        assertEquals("audio/*", audio.getType());
        assertEquals(Uri.parse("content://com.excel.viewer.xlsx.reader.provider/external_app_files/Extracted/e.mp3"),
                audio.getData());
        new FileOpenClickListener(browser.adapter, 5).onClick(null);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("video/*", video.getType());
        assertEquals(Uri.parse("content://com.excel.viewer.xlsx.reader.provider/external_app_files/Extracted/f.mp4"),
                video.getData());

        // An unknown extension starts nothing and shows a chooser. Picking text sends text/plain
        // and dismisses the chooser; picking video sends the same file's content URI.
        tap(browser, "g.xyz");
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.LLtext).performClick();
        assertEquals("text/plain", shadowOf(activity).getNextStartedActivity().getType());
        assertFalse(chooser.isShowing());
        tap(browser, "g.xyz");
        ShadowDialog.getLatestDialog().findViewById(R.id.LLvideo).performClick();
        assertEquals(Uri.parse("content://com.excel.viewer.xlsx.reader.provider/external_app_files/Extracted/g.xyz"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aRarHandedInThatCannotBeReadEndsInTheFailureDialog() throws Exception {
        TestDevice.setStorageAccess(true);
        File rar = TestDevice.file("Download/old.rar", "not a rar archive");
        // The RAR arrives as another app would send it: a VIEW intent with a file URI, handled by
        // ReadIntermediateDocumentActivity, which forwards it to OpenZipRarActivity.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(rar), "application/x-rar-compressed");
        view.setClass(TestDevice.context(), ReadIntermediateDocumentActivity.class);
        ReadIntermediateDocumentActivity handler = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view)
                .setup().get();
        OpenZipRarActivity activity = open(shadowOf(handler).getNextStartedActivity());

        // Reading fails, so no RAR task is kept and no browser is added; the failure dialog's OK
        // button finishes the screen.
        assertNull(activity.rarTask);
        assertNull(browser(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        TestDevice.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extractionNeedsMoreThanTwiceTheArchiveSizeFree() throws Exception {
        // 1 MiB of seeded random bytes barely compresses, so the zip stays about 1 MB, and the
        // seed makes every run identical.
        byte[] noise = new byte[1 << 20];
        new Random(1).nextBytes(noise);
        File big = zip("big.zip", noise, "noise.bin");
        // 512 blocks of 4 KiB: 2 MB free for a 1 MB archive.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 512, 512);
        // Free space of exactly twice the archive size is not enough. The out_of_memory message
        // shows, no zip task is created, and OK finishes the screen.
        OpenZipRarActivity refused = open(big);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(refused.getString(R.string.out_of_memory),
                ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        assertNull(refused.zipTask);
        assertNull(browser(refused));
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(refused.isFinishing());

        // 768 blocks of 4 KiB is 3 MB, more than twice the archive size, so the same archive now
        // extracts and lists.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 768, 768);
        assertEquals(List.of("noise.bin"), names(browser(open(big))));
    }

    @Test
    public void anEntryLeavingTheFolderStopsTheExtractionAndOtherTypesAreRefused() throws Exception {
        // "../evil.txt" would land beside the extraction folder. Nothing may appear there, and the
        // folder must stay empty, so even the a.txt entry after it is never written and no listing
        // is shown.
        OpenZipRarActivity activity = open(zip("evil.zip", TEXT, "../evil.txt", "a.txt"));
        File extractDir = new File(activity.extractDir);
        assertFalse(new File(extractDir.getParentFile(), "evil.txt").exists());
        assertEquals(0, extractDir.list().length);
        assertNull(browser(activity));

        // A .7z is neither zip nor RAR: the screen shows a toast and creates neither task.
        OpenZipRarActivity other = open(TestDevice.file("notes.7z", "x"));
        assertEquals(other.getString(R.string.no_valid_file_format), ShadowToast.getTextOfLatestToast());
        assertNull(other.zipTask);
        assertNull(other.rarTask);
    }
}
