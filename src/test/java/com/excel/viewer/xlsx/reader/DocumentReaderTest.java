/*
 * Opens DocumentReadActivity on Word, Excel, PowerPoint, CSV and text files built with Apache POI
 * or written as plain text. The reader loads on its own thread, so await polls a condition while
 * pumping the main looper, and open waits until loadingLayout is GONE before any assertion. The
 * tests check the page view's class and page count, the "n / total" indicator, the page saved in
 * LaunchCounter's preferences under KEY_LAST_PAGE plus the file path, the failure path for a
 * damaged file, and searching with next and prev. setUp clears static state that would otherwise
 * leak between tests in one JVM.
 */
package com.excel.viewer.xlsx.reader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils;
import unnamed.ExcelView;
import unnamed.LaunchCounter;
import unnamed.PageView;
import unnamed.PptPage;

@RunWith(RobolectricTestRunner.class)
public class DocumentReaderTest {

    /**
     * Lets save take a library's write method as a method reference, whatever the document type.
     */
    interface Body {
        void write(OutputStream out) throws IOException;
    }

    @Before
    public void setUp() {
        TestDevice.reset();
        AppUtils.openedFrom = "";
        AppUtils.documentPage = 0;
        // A static flag: a search left running by an earlier test would otherwise look busy here.
        DocumentReadActivity.searchInProgress = false;
    }

    static File save(String relativePath, Closeable document, Body body) throws IOException {
        File file = TestDevice.file(relativePath, "");
        try (OutputStream out = new FileOutputStream(file)) {
            body.write(out);
        }
        // The document is closed only after its bytes are written, because POI needs it open to
        // write.
        document.close();
        return file;
    }

    /** Lines "line 0".. of which every 40 make a page of the reader; "apple" is added to the lines given. */
    static String[] lines(int count, int... apples) {
        String[] lines = new String[count];
        for (int i = 0; i < count; i++) lines[i] = "line " + i;
        for (int i : apples) lines[i] += " apple";
        return lines;
    }

    static File docx(String relativePath, String... paragraphs) throws IOException {
        XWPFDocument doc = new XWPFDocument();
        for (String text : paragraphs) doc.createParagraph().createRun().setText(text);
        return save(relativePath, doc, doc::write);
    }

    static File slides(String relativePath, SlideShow<?, ?> show, String... texts) throws IOException {
        for (String text : texts) show.createSlide().createTextBox().setText(text);
        return save(relativePath, show, show::write);
    }

    static File sheets(String relativePath, Workbook book) throws IOException {
        // Two sheets, with only the first holding a cell, so every workbook case expects a page
        // count of 2.
        book.createSheet("Sales").createRow(0).createCell(0).setCellValue("Tea");
        book.createSheet("Costs");
        return save(relativePath, book, book::write);
    }

    /** Runs the main looper while the reader works on its own thread, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 20 ms, about 6 s. Sleeping gives the reader thread time to run,
        // and idling runs what it posted to the main thread.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Fails with a clear message instead of asserting on a half-loaded screen.
        assertTrue("timed out", done.getAsBoolean());
        // Runs delayed posts scheduled after loading, such as the snackbar and visibility changes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    static DocumentReadActivity await(DocumentReadActivity a) throws InterruptedException {
        await(() -> a.loadingLayout.getVisibility() == View.GONE);
        return a;
    }

    static Intent intent(File file) {
        return new Intent(TestDevice.context(), DocumentReadActivity.class).putExtra("filepath", file.getPath());
    }

    static DocumentReadActivity open(File file) throws InterruptedException {
        return await(Robolectric.buildActivity(DocumentReadActivity.class, intent(file)).setup().get());
    }

    static String indicator(DocumentReadActivity a) {
        return a.pageIndicator.getText().toString();
    }

    static int savedPage(Context context, File file) {
        // -1 means no page has been saved for this path.
        return LaunchCounter.getPrefs(context).getInt(LaunchCounter.KEY_LAST_PAGE + file.getPath(), -1);
    }

    /** Types the text in the search bar, submits it and waits for the search thread's answer. */
    static void search(DocumentReadActivity a, String text) throws InterruptedException {
        a.searchView.searchEditText.setText(text);
        a.searchView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The progress bar turns GONE once the search thread has answered.
        await(() -> a.searchView.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void aWordFileTappedInTheHomeListShowsItsNameThenItsPagesAndSavesThePage() throws Exception {
        TestDevice.setStorageAccess(true);
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        File file = docx("Download/letter.docx", lines(100));
        StartActivity home = HomeScreenTest.startHome();
        HomeScreenTest.row(HomeScreenTest.page(home, 3), "letter.docx").performClick();
        DocumentReadActivity a = Robolectric.buildActivity(DocumentReadActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Before the reader thread finishes, the loading layout shows the file name.
        assertEquals(View.VISIBLE, a.loadingLayout.getVisibility());
        assertEquals("letter.docx", a.loadingText.getText().toString());

        await(a);
        PageView page = a.documentController.pageView;
        // The page view is always the container's second child.
        assertSame(page, a.pageContainer.getChildAt(1));
        assertTrue(page.pageTexts.get(0).getText().toString().startsWith("line 0\nline 1\n"));
        assertEquals(View.VISIBLE, a.pageIndicator.getVisibility());
        // 100 lines at 40 per page make 3 pages (40, 40, 20). Opening shows page 1 and saves it.
        assertEquals("1 / 3", indicator(a));
        assertEquals(1, savedPage(a, file));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds later, the loading text is turned invisible.
        assertEquals(View.INVISIBLE, a.loadingText.getVisibility());
    }

    @Test
    public void eachExtensionOpensItsKindOfPageAndACsvKeepsQuotedCommasInOneCell() throws Exception {
        // Each case holds the file, the expected page view class and the page count. Workbooks
        // count sheets, 50 lines make 2 pages, and slides count one each. In the CSV, the second
        // field is quoted and contains doubled quotes and a comma; it must still parse as one
        // cell.
        Object[][] cases = {
                {sheets("a.xlsx", new XSSFWorkbook()), ExcelView.class, 2},
                {sheets("a.xls", new HSSFWorkbook()), ExcelView.class, 2},
                {TestDevice.file("a.csv", "name,note\nTea,\"say \"\"hi\"\", bye\"\n"), ExcelView.class, 1},
                {docx("a.docx", lines(50)), PageView.class, 2},
                {TestDevice.file("a.txt", String.join("\n", lines(50))), PageView.class, 2},
                {slides("a.pptx", new XMLSlideShow(), "one", "two", "three"), PptPage.class, 3},
                {slides("a.ppt", new HSLFSlideShow(), "one", "two", "three"), PptPage.class, 3}};
        for (Object[] c : cases) {
            String name = ((File) c[0]).getName();
            DocumentReadActivity a = open((File) c[0]);
            PageView page = a.documentController.pageView;
            assertEquals(name, c[1], page.getClass());
            assertEquals(name, c[2], page.getPageCount());
            assertSame(name, page, a.pageContainer.getChildAt(1));
            // Sheets hide the page indicator, and only a plain PageView shows documentView.
            assertEquals(name, page instanceof ExcelView ? View.GONE : View.VISIBLE, a.pageIndicator.getVisibility());
            assertEquals(name, c[1] == PageView.class ? View.VISIBLE : View.GONE, a.documentView.getVisibility());
            if (name.endsWith(".csv")) {
                // A CSV is converted into a workbook at filePath, while originalFilePath keeps the
                // CSV; the converted workbook is read back here.
                assertTrue(a.originalFilePath.endsWith("/a.csv"));
                try (Workbook book = WorkbookFactory.create(new File(a.filePath))) {
                    Row row = book.getSheetAt(0).getRow(1);
                    // getLastCellNum is one past the last index, so 2 means exactly two cells.
                    assertEquals(2, row.getLastCellNum());
                    assertEquals("say \"hi\", bye", row.getCell(1).getStringCellValue());
                }
            }
        }
    }

    @Test
    public void theIndicatorAndTheSavedPageFollowThePageShown() throws Exception {
        File file = docx("b.docx", lines(100));
        DocumentReadActivity doc = open(file);
        PageView page = doc.documentController.pageView;
        // Measuring and laying out gives the page texts real tops. Scrolling 10 px into the second
        // page moves both the indicator and the saved page to 2.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 400);
        page.scroller.scrollTo(0, page.pageTexts.get(1).getTop() + 10);
        assertEquals("2 / 3", indicator(doc));
        assertEquals(2, savedPage(doc, file));

        File show = slides("b.pptx", new XMLSlideShow(), "one", "two", "three");
        DocumentReadActivity slides = open(show);
        ((PptPage) slides.documentController.pageView).tabs.getChildAt(2).performClick();
        assertEquals("3 / 3", indicator(slides));
        assertEquals(3, savedPage(slides, show));
        // A tab click also writes the shown page to the static documentPage.
        assertEquals(3, AppUtils.documentPage);
    }

    @Test
    public void aDamagedWordFileEndsInTheFailurePath() throws Exception {
        // Text that is not a zip cannot be a docx, so reading fails.
        DocumentReadActivity a = open(TestDevice.file("bad.docx", "not a zip"));
        assertEquals(View.GONE, a.loadingText.getVisibility());
        assertEquals(View.GONE, a.pageIndicator.getVisibility());
        assertNull(a.documentController.pageView);
        assertEquals(0, a.pageContainer.getChildCount());
        // The reader thread has ended, and the failure event was logged under the
        // FirebaseAnalytics tag.
        assertFalse(a.documentController.readerTask.isAlive());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("doc_file_fail_to_read")));
        // With nothing loaded, back finishes the screen at once.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchMovesBetweenHitsStopsAtTheEndsAndBackClosesItFirst() throws Exception {
        // Matching ignores case: "Apple pie" and "apple tart" are the hits, on slides 1 and 3 of
        // 4.
        File file = slides("s.pptx", new XMLSlideShow(), "Apple pie", "banana", "apple tart", "cherry");
        DocumentReadActivity a = open(file);
        a.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_search_news, 0);
        assertEquals(View.VISIBLE, a.searchView.getVisibility());
        search(a, "apple");
        assertEquals("1 / 4", indicator(a));
        assertEquals(View.VISIBLE, a.searchView.nextButton.getVisibility());
        Spannable shown = (Spannable) a.documentController.pageView.pageTexts.get(0).getText();
        // Only the first slide's text carries a highlight span, for its one hit.
        assertEquals(1, shown.getSpans(0, shown.length(), BackgroundColorSpan.class).length);
        a.searchView.nextButton.performClick();
        assertEquals("3 / 4", indicator(a));
        // At the last hit, next stays put and toasts no_more_results; prev at the first hit
        // likewise adds one toast.
        a.searchView.nextButton.performClick();
        assertEquals("3 / 4", indicator(a));
        assertEquals(a.getString(R.string.no_more_results), ShadowToast.getTextOfLatestToast());
        a.searchView.prevButton.performClick();
        assertEquals("1 / 4", indicator(a));
        int toasts = ShadowToast.shownToastCount();
        a.searchView.prevButton.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Just editing the query clears the highlights and hides next, without a new search.
        a.searchView.searchEditText.setText("appl");
        shown = (Spannable) a.documentController.pageView.pageTexts.get(0).getText();
        assertEquals(0, shown.getSpans(0, shown.length(), BackgroundColorSpan.class).length);
        assertEquals(View.GONE, a.searchView.nextButton.getVisibility());
        search(a, "pear");
        assertEquals(a.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());

        // The first back press only closes the search bar, and idling lets the hide finish; the
        // second press finishes the screen.
        a.onBackPressed();
        TestDevice.idle();
        assertEquals(View.GONE, a.searchView.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // A search still running when the screen closes answers nothing, and nothing throws.
        ActivityController<DocumentReadActivity> closing = Robolectric.buildActivity(DocumentReadActivity.class,
                intent(file)).setup();
        DocumentReadActivity b = await(closing.get());
        b.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_search_news, 0);
        b.searchView.searchEditText.setText("apple");
        b.searchView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The screen is destroyed before the search thread answers. Sleeping, then idling, lets
        // the late answer arrive at the destroyed activity.
        closing.pause().stop().destroy();
        Thread.sleep(300);
        TestDevice.idle();
    }
}
