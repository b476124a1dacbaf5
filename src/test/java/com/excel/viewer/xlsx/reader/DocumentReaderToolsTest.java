/*
 * Covers the reader's tools: the go-to-page dialog, the snackbar jump, the slide thumbnail strip,
 * PDF conversion and printing, sharing, the full-screen RotateWordandSlideActivity, and the shared
 * progress dialog. It reuses DocumentReaderTest's helpers to build files, open them and wait for
 * loading. PDF output is checked through PdfSpy, a shadow that records each page's bitmap and
 * writes the pages with PDFBox. Printing is checked through the adapter that
 * PdfViewerTest.PrintSpy captures. Both spies keep static fields, which the PDF test clears before
 * use.
 */
package com.excel.viewer.xlsx.reader;

import static com.excel.viewer.xlsx.reader.DocumentReaderTest.await;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.docx;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.indicator;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.intent;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.lines;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.open;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.savedPage;
import static com.excel.viewer.xlsx.reader.DocumentReaderTest.slides;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ViewToPdfTask;

@RunWith(RobolectricTestRunner.class)
public class DocumentReaderToolsTest {

    /** Android's PdfDocument, which Robolectric lacks: keeps each page's picture and writes them with PDFBox. */
    @Implements(PdfDocument.class)
    public static class PdfSpy {
        /**
         * Static so the test can reach the instance the code under test creates. Each construction
         * overwrites it, so it always holds the newest document.
         */
        static PdfSpy last;
        /**
         * One bitmap per started page, in order; writeTo turns each one into a PDF page of the
         * same pixel size.
         */
        final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected void __constructor__() {
            last = this;
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(bitmap);
            // Page has no public constructor, so reflection builds one whose canvas draws into the
            // recorded bitmap; whatever the code draws ends up in pages.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                    ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        /**
         * The drawing is already in the bitmap, so finishing a page has nothing to do.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            try (PDDocument pdf = new PDDocument()) {
                for (Bitmap page : pages) {
                    int w = page.getWidth(), h = page.getHeight();
                    int[] pixels = new int[w * h];
                    // getPixels fills ARGB ints row by row with stride w, the same layout setRGB
                    // reads, so the pixels copy across unchanged.
                    page.getPixels(pixels, 0, w, 0, 0, w, h);
                    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                    image.setRGB(0, 0, w, h, pixels, 0, w);
                    // Page size in points equals the size in pixels, so the conversion test can
                    // compare a page's width with the drawn view's width.
                    PDPage pdfPage = new PDPage(new PDRectangle(w, h));
                    pdf.addPage(pdfPage);
                    try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                        content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0);
                    }
                }
                pdf.save(out);
            }
        }

        @Implementation
        protected void close() {
        }
    }

    @Before
    public void setUp() {
        TestDevice.reset();
        AppUtils.openedFrom = "";
        AppUtils.documentPage = 0;
    }

    static void type(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.label_field)).setText(text);
        dialog.findViewById(R.id.btnok).performClick();
    }

    static long now() {
        // Seconds, the unit the test sets lastUpdateTime in.
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void goToPageShowsAPageInRangeAndRefusesOthersAndAnEmptyField() throws Exception {
        DocumentReadActivity a = open(docx("g.docx", lines(100)));
        shadowOf(a).clickMenuItem(R.id.other_app_file_opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With 3 pages, "0" and "4" are out of range, and an empty field is refused the same way.
        // Each time the dialog stays open, page_out_of_range is toasted with 3, and page 1 stays
        // shown.
        for (String refused : new String[]{"0", "4", ""}) {
            type(dialog, refused);
            assertTrue(refused, dialog.isShowing());
            assertEquals(a.getString(R.string.page_out_of_range, 3), ShadowToast.getTextOfLatestToast());
            assertEquals("1 / 3", indicator(a));
        }
        type(dialog, "3");
        assertFalse(dialog.isShowing());
        assertEquals("3 / 3", indicator(a));
    }

    @Test
    public void theSnackbarJumpsToTheLastPageWhichIsStillShownOnReturn() throws Exception {
        File file = docx("l.docx", lines(100));
        ActivityController<DocumentReadActivity> controller =
                Robolectric.buildActivity(DocumentReadActivity.class, intent(file)).setup();
        DocumentReadActivity a = await(controller.get());
        // After loading, a snackbar appears in the coordinator layout with a go_to_button action,
        // which moves to page 3 and saves it.
        TextView action = a.binding.content.coordinatorLayoutMainFrame
                .findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(a.getString(R.string.go_to_button), action.getText().toString());
        action.performClick();
        assertEquals("3 / 3", indicator(a));
        assertEquals(3, savedPage(a, file));
        // Stopping and restarting the screen keeps page 3 rather than going back to page 1.
        controller.pause().stop().restart().start().resume();
        assertEquals("3 / 3", indicator(a));
    }

    @Test
    public void theSlideStripMarksTheSlideShownAndATapShowsThatSlide() throws Exception {
        DocumentReadActivity a = open(slides("t.pptx", new XMLSlideShow(), "one", "two", "three"));
        RecyclerView strip = a.thumbnailList;
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Measured and laid out so the view holders are bound. The selected position 0 has the
        // accent background.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 300);
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals(0, a.thumbnailAdapter.selectedPosition);
        assertEquals(a.getColor(R.color.colorAccent),
                ((ColorDrawable) strip.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
        View third = strip.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("three", ((TextView) third.findViewById(R.id.thumbText)).getText().toString());
        // Tapping the third thumbnail shows slide 3 and moves the selection to position 2.
        third.performClick();
        TestDevice.idle();
        assertEquals("3 / 3", indicator(a));
        assertEquals(2, a.thumbnailAdapter.selectedPosition);
    }

    @Test
    @Config(shadows = {PdfSpy.class, PdfViewerTest.PrintSpy.class})
    public void convertAndPrintWaitFiveSecondsAfterThePageCountGrewThenWriteTheDrawnPages() throws Exception {
        // Static captures left by another test would otherwise let the null checks and later
        // assertions read stale objects.
        PdfViewerTest.PrintSpy.adapter = null;
        PdfSpy.last = null;
        // As on a device, the public Documents folder lies on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        DocumentReadActivity a = open(docx("Documents/c.docx", lines(100)));
        // Printing right after loading only toasts please_wait_loding and starts no print job.
        shadowOf(a).clickMenuItem(R.id.print_file);
        assertEquals(a.getString(R.string.please_wait_loding), ShadowToast.getTextOfLatestToast());
        assertNull(PdfViewerTest.PrintSpy.adapter);
        shadowOf(a).clickMenuItem(R.id.convert_toPDF);
        Dialog name = ShadowDialog.getLatestDialog();
        // Three seconds after the last page-count update is too soon: conversion only toasts and
        // creates no PdfDocument. Five seconds lets it go ahead.
        a.lastUpdateTime = now() - 3;
        type(name, "out");
        assertFalse(name.isShowing());
        assertEquals(a.getString(R.string.please_wait_loding), ShadowToast.getTextOfLatestToast());
        assertNull(PdfSpy.last);

        a.lastUpdateTime = now() - 5;
        shadowOf(a).clickMenuItem(R.id.convert_toPDF);
        type(ShadowDialog.getLatestDialog(), "out");
        // Idling lets the conversion finish and show its done dialog.
        TestDevice.idle();
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.dialogBtnOpen).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), view.getComponent().getClassName());
        File pdf = new File(view.getStringExtra("filepath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Documents/out.pdf"), pdf);
        assertTrue(((TextView) done.findViewById(R.id.textLocation)).getText().toString().endsWith("/out.pdf"));
        // More than one page was drawn, the written PDF has the same count, and its first page is
        // as wide as the drawn content view, within half a point.
        View drawn = ViewToPdfTask.content(a.documentController.getView());
        int pages = PdfSpy.last.pages.size();
        assertTrue(pages > 1);
        try (PDDocument written = PDDocument.load(pdf)) {
            assertEquals(pages, written.getNumberOfPages());
            assertEquals(drawn.getWidth(), written.getPage(0).getMediaBox().getWidth(), 0.5f);
        }
        // Share from the done dialog starts a chooser whose EXTRA_INTENT carries application/pdf.
        done.findViewById(R.id.dialogShare).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());

        // Printing now passes the wait, and PrintSpy captures the app_name job name and the
        // adapter. Calling onWrite directly for all pages writes the same page count as the
        // conversion; an empty callback is enough because only the file is read.
        shadowOf(a).clickMenuItem(R.id.print_file);
        TestDevice.idle();
        assertEquals(a.getString(R.string.app_name), PdfViewerTest.PrintSpy.name);
        File printed = new File(a.getCacheDir(), "printed.pdf");
        PdfViewerTest.PrintSpy.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {});
        try (PDDocument written = PDDocument.load(printed)) {
            assertEquals(pages, written.getNumberOfPages());
        }
    }

    @Test
    public void shareSendsTheDocumentsContentUriAndType() throws Exception {
        File file = docx("Download/s.docx", lines(3));
        DocumentReadActivity a = open(file);
        shadowOf(a).clickMenuItem(R.id.share_file);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A docx goes out with its OpenXML MIME type, as a content URI whose bytes equal the
        // file's.
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Left open: closing a provider's descriptor needs java.io opened to Robolectric.
        assertArrayEquals(Files.readAllBytes(file.toPath()), a.getContentResolver().openInputStream(uri).readAllBytes());

        // A CSV is shown from the sheet it was converted into, but goes out as itself.
        File csv = TestDevice.file("Download/people.csv", "name,age\nAnn,30\n");
        // Expects the CSV's own type and bytes, not those of the workbook it was converted into.
        a = open(csv);
        shadowOf(a).clickMenuItem(R.id.share_file);
        send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/comma-separated-values", send.getType());
        uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(Files.readAllBytes(csv.toPath()), a.getContentResolver().openInputStream(uri).readAllBytes());
    }

    @Test
    public void theFullScreenViewOpensAtTheSameSlideRotatesSearchesAndHandsItsSlideBack() throws Exception {
        ActivityController<DocumentReadActivity> controller = Robolectric.buildActivity(DocumentReadActivity.class,
                intent(slides("f.pptx", new XMLSlideShow(), "one", "two apple", "three", "four apple"))).setup();
        DocumentReadActivity a = await(controller.get());
        // Slide 2 is shown before going full screen, so the handover of the current slide can be
        // seen. Stopping the reader matches it moving to the background.
        a.goToPageDialogController.goToPage(a.documentController, 2);
        shadowOf(a).clickMenuItem(R.id.rotate_file);
        controller.pause().stop();
        ActivityController<RotateWordandSlideActivity> fullController = Robolectric.buildActivity(
                RotateWordandSlideActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        RotateWordandSlideActivity full = fullController.get();
        await(() -> full.loadingLayout.getVisibility() == View.GONE);
        assertEquals("f.pptx", full.getSupportActionBar().getTitle().toString());
        assertEquals("2 / 4", full.pageCountView.getText().toString());

        // Rotate requests landscape. Robolectric does not recreate the activity on its own, so
        // configurationChange rebuilds it, and the new instance reloads and still shows slide 2.
        full.rotateButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.getRequestedOrientation());
        Configuration land = new Configuration(full.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        RotateWordandSlideActivity turned = fullController.configurationChange(land).visible().get();
        await(() -> turned.loadingLayout.getVisibility() == View.GONE);
        assertEquals("2 / 4", turned.pageCountView.getText().toString());
        turned.rotateButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, turned.getRequestedOrientation());

        // Searching hides the rotate button. "apple" hits slides 2 and 4: the first hit stays on
        // 2, prev at the first hit stays on 2, and next moves to 4.
        turned.searchButton.performClick();
        assertEquals(View.VISIBLE, turned.searchView.getVisibility());
        assertEquals(View.GONE, turned.rotateButton.getVisibility());
        turned.searchView.searchEditText.setText("apple");
        turned.searchView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestDevice.idle();
        assertEquals("2 / 4", turned.pageCountView.getText().toString());
        turned.searchView.prevButton.performClick();
        assertEquals("2 / 4", turned.pageCountView.getText().toString());
        turned.searchView.nextButton.performClick();
        assertEquals("4 / 4", turned.pageCountView.getText().toString());
        // Back first closes the search bar and brings the rotate button back; a second back
        // finishes the full screen.
        turned.onBackPressed();
        assertEquals(View.GONE, turned.searchView.getVisibility());
        assertEquals(View.VISIBLE, turned.rotateButton.getVisibility());
        assertFalse(turned.isFinishing());
        turned.onBackPressed();
        assertTrue(turned.isFinishing());

        // Resuming the reader shows slide 4, the slide the full screen ended on.
        controller.restart().start().resume();
        TestDevice.idle();
        assertEquals("4 / 4", indicator(a));
    }

    @Test
    public void theFullScreenViewOpensAFileWithoutExtensionAndWithoutAPathShowsTheError() throws Exception {
        // A file with no extension still opens full screen as text, with its bare name as the
        // title and the page count shown.
        DocumentReadActivity a = open(TestDevice.file("Download/notes", "plain words"));
        shadowOf(a).clickMenuItem(R.id.rotate_file);
        RotateWordandSlideActivity full = Robolectric.buildActivity(RotateWordandSlideActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> full.loadingLayout.getVisibility() == View.GONE);
        assertEquals("notes", full.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, full.documentView.getVisibility());
        assertEquals(View.VISIBLE, full.pageCountView.getVisibility());

        // Built with no intent, so there is no filepath: an error dialog appears, and its OK
        // finishes the screen.
        RotateWordandSlideActivity bare = Robolectric.buildActivity(RotateWordandSlideActivity.class).setup().get();
        TestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(bare.isFinishing());
    }

    @Test
    public void theProgressLeftFromAClosedScreenIsMadeAnewForTheNextScreen() throws Exception {
        File file = docx("Download/a.docx", lines(10));
        ActivityController<DocumentReadActivity> closed = Robolectric.buildActivity(DocumentReadActivity.class,
                intent(file)).setup();
        // A progress dialog is shown for a screen that is then destroyed. Showing one for the next
        // screen must create a new dialog rather than reuse the one tied to the destroyed
        // activity.
        AppUtils.showProgressDialog(await(closed.get()));
        Dialog left = ShadowDialog.getLatestDialog();
        closed.pause().stop().destroy();

        AppUtils.showProgressDialog(open(file));
        assertNotSame(left, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
