/*
 * Tests how ReadIntermediateDocumentActivity takes a VIEW intent from another app and forwards it.
 * It is reached through the manifest's filter, copies content URIs into a readable file, and
 * chooses the viewer by extension first and MIME type second. Each test builds the activity with
 * setup, which routes at once, then reads the forwarded intent from the shadow's queue of started
 * activities. An intent without data restarts the app from SplashActivity, and an unknown type
 * shows an error dialog that closes the screen.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class OpenFromOtherAppTest {

    @Before
    public void setUp() {
        TestDevice.reset();
        // openedFrom is static, so it is reset to keep one test's launch source out of the next.
        AppUtils.openedFrom = "";
    }

    /**
     * Builds and starts the handler with a VIEW intent of the given URI and type, aimed at it by
     * class.
     */
    static ReadIntermediateDocumentActivity handIn(Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType);
        intent.setClass(TestDevice.context(), ReadIntermediateDocumentActivity.class);
        return Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, intent).setup().get();
    }

    @Test
    public void aFileManagersViewIntentReachesThisScreenWhichOpensTheViewer() throws Exception {
        File pdf = TestDevice.file("Download/book.pdf", "%PDF-1.4");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf");
        // Resolving through the package manager shows that the manifest's filter sends PDFs to
        // this activity.
        ResolveInfo resolved = TestDevice.context().getPackageManager().resolveActivity(view, 0);
        assertEquals(ReadIntermediateDocumentActivity.class.getName(), resolved.activityInfo.name);

        view.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        ReadIntermediateDocumentActivity activity = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view)
                .setup().get();
        // The indeterminate progress indicator is what the user sees while the intent is being
        // routed.
        assertTrue(activity.binding.contentBinding.progressIndicator.isIndeterminate());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());
        // A file URI is forwarded as its plain path.
        assertEquals(pdf.getPath(), next.getStringExtra("filepath"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aContentUriIsCopiedToAReadableFileAndTheMimeTypeRoutesIt() throws Exception {
        // A content URI has no file path, so its stream is registered with the shadow resolver for
        // the handler to copy.
        Uri uri = Uri.parse("content://com.example.mail.attachments/attachment/42");
        shadowOf(TestDevice.context().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("a,b\n1,2".getBytes("UTF-8")));
        ReadIntermediateDocumentActivity activity = handIn(uri, "text/csv");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), next.getComponent().getClassName());
        File copy = new File(next.getStringExtra("filepath"));
        // The copy lands in the external cache dir, named after the URI's last segment, 42.
        assertEquals(new File(activity.getExternalCacheDir(), "42"), copy);
        assertEquals("a,b\n1,2", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExtensionAndThenTheMimeTypeChooseTheScreen() throws Exception {
        ReadIntermediateDocumentActivity activity = handIn(Uri.fromFile(TestDevice.file("a.txt", "x")), "text/plain");
        // Drains the first started intent so the loop below reads only its own.
        shadowOf(activity).getNextStartedActivity();
        // Each row is file name, MIME type and expected screen. A known extension wins: a.docx
        // with application/pdf still goes to DocumentReadActivity. An unknown extension such as
        // .bin falls back to the MIME type, and an empty type leaves the extension alone to
        // decide.
        String[][] routes = {
                {"a.docx", "", "DocumentReadActivity"}, {"a.xlsx", "", "DocumentReadActivity"},
                {"a.pptx", "", "DocumentReadActivity"}, {"a.csv", "", "DocumentReadActivity"},
                {"a.docx", "application/pdf", "DocumentReadActivity"},
                {"a.bin", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "DocumentReadActivity"},
                {"a.bin", "text/plain", "DocumentReadActivity"},
                {"a.pdf", "", "PDFViewActivity"}, {"a.bin", "application/pdf", "PDFViewActivity"},
                {"a.html", "", "HTMLShowActivity"}, {"a.bin", "text/html", "HTMLShowActivity"},
                {"a.zip", "", "OpenZipRarActivity"}, {"a.rar", "", "OpenZipRarActivity"},
                {"a.bin", "application/x-rar-compressed", "OpenZipRarActivity"},
                {"a.jpg", "", "ImageShowActivity"}, {"a.bin", "image/webp", "ImageShowActivity"}};
        for (String[] route : routes) {
            activity.openDocumentByType("/sdcard/" + route[0], route[1]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The message names the row so a failed assertion shows which pair was routed wrongly.
            assertEquals(route[0] + " " + route[1], "com.excel.viewer.xlsx.reader." + route[2],
                    next.getComponent().getClassName());
            // The path is passed on unchanged.
            assertEquals("/sdcard/" + route[0], next.getStringExtra("filepath"));
        }
    }

    @Test
    public void withoutDataTheAppStartsFromHome() {
        // The intent has an action but no URI, so the handler starts SplashActivity with
        // ACTION_MAIN, as a normal launch would.
        ReadIntermediateDocumentActivity activity = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class,
                new Intent(Intent.ACTION_VIEW).setClass(TestDevice.context(), ReadIntermediateDocumentActivity.class))
                .setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());
    }

    @Test
    public void aTypeTheAppCannotOpenShowsTheErrorAndOkOrCancelCloses() throws Exception {
        Uri unknown = Uri.fromFile(TestDevice.file("x.abc", "x"));
        ReadIntermediateDocumentActivity activity = handIn(unknown, "application/x-unknown");
        // For an unknown type nothing is started; the error dialog shows instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());

        // A second handler checks the other way out: cancelling the dialog, then idling so the
        // cancel callback runs, also finishes the screen.
        ReadIntermediateDocumentActivity other = handIn(unknown, "application/x-unknown");
        ShadowDialog.getLatestDialog().cancel();
        TestDevice.idle();
        assertTrue(other.isFinishing());
    }
}
