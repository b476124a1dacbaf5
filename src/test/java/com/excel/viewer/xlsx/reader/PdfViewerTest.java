/*
 * Exercises PDFViewActivity and its full-screen RotatePDFActivity against real PDFs built with
 * PDFBox, some of them encrypted, covering paging, password and error dialogs, search, text
 * selection, share, print and the saved reading position. PDFView loads on its own thread, so
 * await() sleeps and idles the main looper until a condition holds, and nextDialog() waits for a
 * dialog other than the last one seen. setUp clears the static AppUtils.pdfPassword,
 * AppUtils.currentPage and SearchQueryListener.search, which would otherwise carry a password,
 * page or search task from one test into the next. PrintSpy stands in for PrintManager.print so
 * the print test can capture the job.
 */
package com.excel.viewer.xlsx.reader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.excel.PDFView;
import com.ferfalk.simplesearchview.SimpleSearchView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils;
import unnamed.LaunchCounter;
import unnamed.PageSearchTask;
import unnamed.SearchQueryListener;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    /** Takes the print job the viewer hands to the print manager. */
    @Implements(PrintManager.class)
    public static class PrintSpy {
        /**
         * Static so the test can read what the viewer passed; they are never reset, and only the
         * print test reads them.
         */
        static String name;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            name = jobName;
            adapter = documentAdapter;
            // No job object is made; the test needs only the job name and the adapter.
            return null;
        }
    }

    @Before
    public void setUp() {
        TestDevice.reset();
        // Clears the password the viewer keeps from an earlier test's encrypted file.
        AppUtils.pdfPassword = "";
        AppUtils.currentPage = 0;
        // The search task is static; clearing it stops search() from joining a thread left over
        // from another test.
        SearchQueryListener.search = null;
    }

    /** A PDF on the external storage with one line of text a page; userPassword null leaves it open. */
    private static File pdf(String path, String userPassword, String... pages) throws IOException {
        // Written under the external storage root, where the viewer reads files by path.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream out = new PDPageContentStream(doc, page)) {
                    out.beginText();
                    out.setFont(PDType1Font.HELVETICA, 12);
                    // At 72,700 the line sits near the top left of the default page; this text is
                    // what search and selection find.
                    out.newLineAtOffset(72, 700);
                    out.showText(text);
                    out.endText();
                }
            }
            if (userPassword != null) {
                // The owner password is fixed; the user password is the one the viewer asks for,
                // and an empty user password opens the file without asking.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", userPassword, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file;
    }

    /** Runs the main looper while the PDF widget works on its own thread, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms sleep plus 100 ms of looper time. After success, one more
        // second of looper time lets posted UI updates such as the title and visibilities land
        // before the asserts.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("timed out", done.getAsBoolean());
    }

    private static BooleanSupplier loaded(PDFView view) {
        // A page count above zero marks a finished load.
        return () -> view.getPageCount() > 0;
    }

    private static Dialog nextDialog(Dialog before) throws InterruptedException {
        // The comparison is by identity, so passing the previous dialog waits for a new one, and
        // null waits for the first.
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent intent(Class<?> screen, File file) {
        return new Intent(TestDevice.context(), screen).putExtra("filepath", file.getPath());
    }

    private static PDFViewActivity start(File file) {
        return Robolectric.buildActivity(PDFViewActivity.class, intent(PDFViewActivity.class, file)).setup().get();
    }

    private static PDFViewActivity open(File file) throws InterruptedException {
        PDFViewActivity viewer = start(file);
        await(loaded(viewer.pdfView));
        return viewer;
    }

    private static void submitPassword(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText(password);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    /** Types the text in the search bar and submits it as the keyboard's search key does. */
    private static void search(SimpleSearchView bar, String text) throws InterruptedException {
        // Setting the text alone does not search; the editor action below submits it.
        bar.searchEditText.setText(text);
        bar.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs on the static task's thread, and joining it makes sure the results
        // exist; idling then runs the UI updates it posted. With no task, only the idling happens.
        PageSearchTask task = SearchQueryListener.search;
        Thread thread = task == null ? null : task.thread;
        if (thread != null) {
            thread.join();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The title the screen's toolbar shows. */
    private static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void aPdfOpenedFromTheHomeListShowsItsPagesAndReopensAtThePageReached() throws Exception {
        // Storage access and a shown welcome let the home screen open directly and list the file.
        TestDevice.setStorageAccess(true);
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        pdf("Documents/a.pdf", null, "one", "two", "three");
        StartActivity home = HomeScreenTest.startHome();
        // The home pager's third page, index 2, lists the PDF.
        HomeScreenTest.row(HomeScreenTest.page(home, 2), "a.pdf").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        // While loading, the progress bar and readFailed both show and the PDF view is hidden; a
        // finished load swaps them.
        assertEquals(View.VISIBLE, viewer.readFailed.getVisibility());
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        assertEquals(View.GONE, viewer.pdfView.getVisibility());

        await(loaded(viewer.pdfView));
        assertEquals(View.VISIBLE, viewer.pdfView.getVisibility());
        assertEquals(View.GONE, viewer.readFailed.getVisibility());
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        // The title is the file name, then the 1-based page and the page count.
        assertEquals("a.pdf 1 / 3", title(viewer));
        // jumpTo takes a 0-based index, so 2 is page 3 of 3.
        viewer.pdfView.jumpTo(2, true);
        assertEquals("a.pdf 3 / 3", title(viewer));
        String path = intent.getStringExtra("filepath");
        // The key is "LastPageReadingNumber" followed by the full path, and it holds the 0-based
        // page, 2.
        assertEquals(2, viewer.getSharedPreferences("UNITEDXLSXREADER", 0).getInt("LastPageReadingNumber" + path, -1));

        viewer.finish();
        // A new viewer for the same intent reads the saved page back and opens on page 3.
        PDFViewActivity again = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        await(loaded(again.pdfView));
        assertEquals("a.pdf 3 / 3", title(again));
    }

    @Test
    public void anEncryptedPdfAsksForItsPasswordUntilItIsRightAndCancelLeaves() throws Exception {
        File file = pdf("s.pdf", "secret", "one", "two");
        PDFViewActivity viewer = start(file);
        Dialog ask = nextDialog(null);
        // The password_required toast comes with the password dialog.
        assertEquals(viewer.getString(R.string.password_required), ShadowToast.getTextOfLatestToast());
        // A wrong password closes this dialog and another one opens to ask again.
        submitPassword(ask, "wrong");
        assertFalse(ask.isShowing());
        Dialog again = nextDialog(ask);
        assertTrue(again.isShowing());
        submitPassword(again, "secret");
        await(loaded(viewer.pdfView));
        assertEquals("s.pdf 1 / 2", title(viewer));

        PDFViewActivity other = start(file);
        // A new viewer for the same file asks again, and Cancel finishes it.
        nextDialog(again).findViewById(R.id.btnCancel).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aDamagedFileShowsTheErrorDialogAndOkLeaves() throws Exception {
        // A text file named .pdf fails with an error other than a password error, so its dialog
        // has no password field.
        PDFViewActivity viewer = start(TestDevice.file("bad.pdf", "not a pdf"));
        Dialog error = nextDialog(null);
        assertNull(error.findViewById(R.id.edtPassword));
        error.findViewById(R.id.btnOk).performClick();
        assertFalse(error.isShowing());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theSearchBarFindsTheTextAndMovesBetweenItsPages() throws Exception {
        PDFViewActivity viewer = open(pdf("e.pdf", null, "one", "two apple", "three apple"));
        // The toolbar's search item shows the search bar.
        viewer.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_search_news, 0);
        assertEquals(View.VISIBLE, viewer.searchView.getVisibility());
        search(viewer.searchView, "apple");
        // Results are keyed by 0-based page: "apple" is on pages 2 and 3, giving {1, 2}, and the
        // view jumps to the first hit.
        assertEquals(Set.of(1, 2), viewer.pdfView.searchResults.keySet());
        assertEquals("e.pdf 2 / 3", title(viewer));
        // Next and previous step through the pages with hits.
        viewer.searchView.nextButton.performClick();
        assertEquals("e.pdf 3 / 3", title(viewer));
        viewer.searchView.prevButton.performClick();
        assertEquals("e.pdf 2 / 3", title(viewer));

        // A search with no hit empties the results and shows the no_result toast.
        search(viewer.searchView, "pear");
        assertTrue(viewer.pdfView.searchResults.isEmpty());
        assertEquals(viewer.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
        // Back first closes the search bar and leaves the viewer open.
        viewer.onBackPressed();
        TestDevice.idle();
        assertEquals(View.GONE, viewer.searchView.getVisibility());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void aLongPressSelectsTextAndTheCopyButtonPutsItOnTheClipboard() throws Exception {
        PDFViewActivity viewer = open(pdf("t.pdf", null, "Hello copy"));
        assertEquals(View.GONE, viewer.copyFab.getVisibility());
        // Down and up at the same point, two seconds apart, make a long press; idling in between
        // lets the long-press timer fire.
        long down = SystemClock.uptimeMillis();
        viewer.pdfView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        viewer.pdfView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(View.VISIBLE, viewer.copyFab.getVisibility());

        // Copying puts the selected text on the clipboard, then hides the button and clears the
        // selection.
        viewer.copyFab.performClick();
        ClipboardManager clipboard = viewer.getSystemService(ClipboardManager.class);
        assertEquals("Hello copy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(viewer.getString(R.string.copy_succesfully), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, viewer.copyFab.getVisibility());
        assertFalse(viewer.pdfView.hasSelection);
    }

    @Test
    @Config(shadows = PrintSpy.class)
    public void shareSendsTheFileAndPrintHandsItToThePrintManager() throws Exception {
        File file = pdf("Download/d.pdf", null, "one");
        byte[] bytes = Files.readAllBytes(file.toPath());
        PDFViewActivity viewer = open(file);
        assertTrue(viewer.shareItem.isVisible());
        assertTrue(viewer.printItem.isVisible());
        // Share wraps an ACTION_SEND of type application/pdf in a chooser; its stream is a content
        // URI whose bytes must match the file.
        shadowOf(viewer).clickMenuItem(R.id.share_file);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Left open: closing a provider's descriptor needs java.io opened to Robolectric.
        assertArrayEquals(bytes, viewer.getContentResolver().openInputStream(uri).readAllBytes());

        // Print hands PrintManager a job named "Document", and PrintSpy keeps its adapter.
        shadowOf(viewer).clickMenuItem(R.id.print_file);
        assertEquals("Document", PrintSpy.name);
        File printed = new File(viewer.getCacheDir(), "printed.pdf");
        // Calling the adapter's onWrite for all pages into a cache file must write the file's
        // bytes unchanged; the empty callback ignores the outcome.
        PrintSpy.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {});
        assertArrayEquals(bytes, Files.readAllBytes(printed.toPath()));
    }

    @Test
    public void theFullScreenViewShowsTheSamePageRotatesSearchesAndGoesBack() throws Exception {
        PDFViewActivity viewer = start(pdf("c.pdf", "secret", "one", "two", "three apple"));
        Dialog ask = nextDialog(null);
        submitPassword(ask, "secret");
        await(loaded(viewer.pdfView));
        // Index 1 is page 2, which the full screen must show as well.
        viewer.pdfView.jumpTo(1, false);
        shadowOf(viewer).clickMenuItem(R.id.rotate_file);
        ActivityController<RotatePDFActivity> controller =
                Robolectric.buildActivity(RotatePDFActivity.class, shadowOf(viewer).getNextStartedActivity()).setup();
        RotatePDFActivity full = controller.get();
        await(loaded(full.pdfView));
        // The full screen opens the encrypted file without a new dialog, so the latest dialog is
        // still the first one and the password is reused.
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, full.pdfView.getVisibility());
        assertEquals("c.pdf 2 / 3", title(full));

        // The first tap requests landscape. The configuration change keeps the same activity
        // instance, and the action row is laid out horizontally; a second tap requests portrait.
        full.rotateIcon.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.getRequestedOrientation());
        Configuration land = new Configuration(full.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        assertSame(full, controller.get());
        assertEquals(LinearLayout.HORIZONTAL, full.actionLayout.getOrientation());
        full.rotateIcon.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, full.getRequestedOrientation());

        // Opening search hides the rotate icon.
        full.searchIcon.performClick();
        assertEquals(View.VISIBLE, full.searchView.getVisibility());
        assertEquals(View.GONE, full.rotateIcon.getVisibility());
        search(full.searchView, "apple");
        assertEquals("c.pdf 3 / 3", title(full));
        // The first back closes search and brings back the rotate icon; the second one finishes
        // the screen.
        full.onBackPressed();
        assertEquals(View.GONE, full.searchView.getVisibility());
        assertEquals(View.VISIBLE, full.rotateIcon.getVisibility());
        assertFalse(full.isFinishing());
        full.onBackPressed();
        assertTrue(full.isFinishing());
    }

    @Test
    public void onlyThePasswordErrorTextBringsThePasswordDialog() throws Exception {
        // Only an owner password: the empty user password opens it without asking.
        PDFViewActivity owner = open(pdf("owner.pdf", "", "one"));
        // No dialog has been opened since setUp, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("owner.pdf 1 / 1", title(owner));

        // The full-screen view asks when no password is kept, and opens with the right one.
        File locked = pdf("locked.pdf", "secret", "one", "two");
        RotatePDFActivity full = Robolectric.buildActivity(RotatePDFActivity.class,
                intent(RotatePDFActivity.class, locked).putExtra("filename", "locked.pdf")).setup().get();
        Dialog ask = nextDialog(null);
        assertEquals(full.getString(R.string.password_required), ShadowToast.getTextOfLatestToast());
        submitPassword(ask, "secret");
        await(loaded(full.pdfView));
        assertEquals("locked.pdf 1 / 2", title(full));

        // A damaged file fails with another text: the error dialog, whose OK leaves.
        RotatePDFActivity broken = Robolectric.buildActivity(RotatePDFActivity.class,
                intent(RotatePDFActivity.class, TestDevice.file("broken.pdf", "not a pdf"))).setup().get();
        // Waits for a dialog other than the password one from the full-screen test above.
        Dialog error = nextDialog(ask);
        assertNull(error.findViewById(R.id.edtPassword));
        error.findViewById(R.id.btnOk).performClick();
        assertTrue(broken.isFinishing());
    }

    @Test
    public void thePageReachedInEitherScreenIsReadBackForThatPathOnly() throws Exception {
        File file = pdf("Download/b.pdf", null, "one", "two", "three");
        // Same name and pages in two folders: the saved page is keyed by full path, so only the
        // first file reopens on page 3.
        File twin = pdf("Documents/b.pdf", null, "one", "two", "three");
        ActivityController<PDFViewActivity> controller =
                Robolectric.buildActivity(PDFViewActivity.class, intent(PDFViewActivity.class, file)).setup();
        PDFViewActivity viewer = controller.get();
        await(loaded(viewer.pdfView));
        shadowOf(viewer).clickMenuItem(R.id.rotate_file);
        // Pausing and stopping the viewer mirrors another screen covering it; restarting and
        // resuming it later makes it read back the page the full screen reached.
        controller.pause().stop();
        RotatePDFActivity full = Robolectric.buildActivity(RotatePDFActivity.class,
                shadowOf(viewer).getNextStartedActivity()).setup().get();
        await(loaded(full.pdfView));
        // Index 2 is the last page; backing out of the full screen saves it for the viewer.
        full.pdfView.jumpTo(2, false);
        full.onBackPressed();
        controller.restart().resume();
        assertEquals("b.pdf 3 / 3", title(viewer));

        assertEquals("b.pdf 3 / 3", title(open(file)));
        assertEquals("b.pdf 1 / 3", title(open(twin)));
    }

    @Test
    public void searchHitsCoverEveryPageAndANewSearchReplacesThem() throws Exception {
        // Case is ignored: Apple, apple and APPLE are on pages 0, 2 and 3, and the bar is shown
        // directly without the toolbar item.
        PDFViewActivity viewer = open(pdf("h.pdf", null, "Apple pie", "nothing", "apple tart", "APPLE"));
        viewer.searchView.showSearch(false);
        search(viewer.searchView, "apple");
        assertEquals(Set.of(0, 2, 3), viewer.pdfView.searchResults.keySet());
        // After the search the view sits on the first hit, page 1.
        assertEquals("h.pdf 1 / 4", title(viewer));
        viewer.searchView.nextButton.performClick();
        // Two nexts go from page 1 through 3 to 4.
        viewer.searchView.nextButton.performClick();
        assertEquals("h.pdf 4 / 4", title(viewer));
        // Past the last hit the no_more_results toast shows and the page stays at 4, with no wrap
        // back to the first hit.
        viewer.searchView.nextButton.performClick();
        assertEquals(viewer.getString(R.string.no_more_results), ShadowToast.getTextOfLatestToast());
        assertEquals("h.pdf 4 / 4", title(viewer));

        // A new search replaces the earlier hits.
        search(viewer.searchView, "tart");
        assertEquals(Set.of(2), viewer.pdfView.searchResults.keySet());
        assertEquals("h.pdf 3 / 4", title(viewer));
        // Editing the text without submitting it clears the results.
        viewer.searchView.searchEditText.setText("tar");
        assertTrue(viewer.pdfView.searchResults.isEmpty());
    }
}
