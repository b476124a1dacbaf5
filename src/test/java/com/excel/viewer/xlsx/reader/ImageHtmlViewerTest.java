/*
 * Drives the image and HTML viewer screens under Robolectric. PNGs drawn with Bitmap.compress are
 * handed in through ReadIntermediateDocumentActivity or by file path, and an HTML file is opened
 * from the home list. Glide loads images on its own threads, so loaded() sleeps and idles the main
 * looper until ImageShowActivity.imageView holds a drawable, and only then are sizes checked.
 * setUp clears TestDevice, AppUtils.openedFrom and Glide before each test so no file, flag or
 * cached Glide state carries over. The HTML test ends the page load by calling the shadow
 * WebView's client itself.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ImageHtmlViewerTest {

    @Before
    public void setUp() {
        // Start every test from an empty device so files from earlier tests are not listed or
        // loaded.
        TestDevice.reset();
        AppUtils.openedFrom = "";
        // Glide keeps one instance for the whole process; tearing it down drops the instance an
        // earlier test built, with its caches and threads.
        Glide.tearDown();
    }

    /** A PNG of the given size written with Bitmap.compress. */
    static File png(String relativePath, int width, int height) throws Exception {
        // The file starts with empty text, and the FileOutputStream below truncates it and writes
        // the PNG bytes in its place.
        File file = TestDevice.file(relativePath, "");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is blank and only its size matters to the tests, e.g. 80x20 gives a
            // width-to-height ratio of 4.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for Glide's threads to hand the picture to the image view. */
    static Drawable loaded(ImageShowActivity activity) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds, idling the main looper each round so
        // Glide's result posted there can reach the view; if it never arrives the method returns
        // null.
        for (int i = 0; i < 100 && activity.imageView.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.imageView.getDrawable();
    }

    @Test
    public void anImageHandedInShowsItsNameForAWhileAndSharesItsContentUri() throws Exception {
        File photo = png("DCIM/photo.png", 80, 20);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(photo), "image/png");
        view.setClass(TestDevice.context(), ReadIntermediateDocumentActivity.class);
        ReadIntermediateDocumentActivity handler = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view)
                .setup().get();
        // The handler does not show the image itself: it starts ImageShowActivity, and that intent
        // is built into a real activity below.
        Intent intent = shadowOf(handler).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), intent.getComponent().getClassName());

        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        Drawable picture = loaded(activity);
        // The 80x20 file gives 80 / 20 = 4; only the ratio is checked because Glide may resize the
        // picture to fit the view.
        assertEquals(4f, (float) picture.getIntrinsicWidth() / picture.getIntrinsicHeight(), 0.01f);
        assertEquals("photo.png", activity.fileNameView.getText().toString());
        // The name is still visible after 6 seconds and hidden after 7 in all, so the screen hides
        // it after a delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.fileNameView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, activity.fileNameView.getVisibility());

        // Share wraps an ACTION_SEND in a chooser, and its stream is a content URI from the app's
        // file provider, not the raw file path.
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.excel.viewer.xlsx.reader.provider/external_files/DCIM/photo.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void theImageViewsScaleTypeChoosesGlidesTransformation() throws Exception {
        File photo = png("photo.png", 40, 10);
        // Each pass builds a new activity, because the scale type has to be fixed when the layout
        // is inflated.
        ScaleType[] types = {ScaleType.MATRIX, ScaleType.CENTER_CROP, ScaleType.FIT_CENTER, ScaleType.CENTER_INSIDE};
        for (ScaleType type : types) {
            ActivityController<ImageShowActivity> controller = Robolectric.buildActivity(ImageShowActivity.class,
                    new Intent().putExtra("filepath", photo.getPath()));
            // The layout's ZoomageView is inflated with the scale type under test.
            controller.get().getLayoutInflater().setFactory2(new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    // Only the ZoomageView tag is built here; returning null for every other tag
                    // leaves those views to the normal inflater.
                    return name.equals(ZoomageView.class.getName()) ? scaled(new ZoomageView(context, attrs), type) : null;
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    // Returning null makes the inflater fall back to its own view creation.
                    return null;
                }
            });
            // setup runs onCreate only after the factory is installed, so the layout inflates
            // through it.
            ImageShowActivity activity = controller.setup().get();
            Drawable picture = loaded(activity);
            int width = activity.imageView.getWidth();
            int height = activity.imageView.getHeight();
            String size = picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight();
            if (type == ScaleType.MATRIX) {
                // MATRIX: only the 4:1 ratio of the 40x10 file is kept, whatever pixel size Glide
                // picks.
                assertEquals(4f, (float) picture.getIntrinsicWidth() / picture.getIntrinsicHeight(), 0.01f);
            } else if (type == ScaleType.CENTER_CROP) {
                // CENTER_CROP: the drawable is cut to exactly the view's width and height.
                assertEquals(width + "x" + height, size);
            } else if (type == ScaleType.FIT_CENTER) {
                // FIT_CENTER: the picture is scaled to the view's width and the height follows the
                // 4:1 ratio, e.g. a 400-pixel-wide view gives 400x100.
                assertEquals(width + "x" + width / 4, size);
            } else {
                // CENTER_INSIDE: the 40x10 image already fits in the view, so it keeps its own
                // size and is not scaled up.
                assertEquals("40x10", size);
            }
        }
    }

    /**
     * Setting the type after the constructor overrides any scale type the layout's attributes gave
     * the view.
     */
    private static View scaled(ZoomageView view, ScaleType type) {
        view.setScaleType(type);
        return view;
    }

    @Test
    public void anHtmlFileFromTheHomeListShowsOnceThePageHasFinished() throws Exception {
        // Storage access lets the home list read Download/page.html.
        TestDevice.setStorageAccess(true);
        File page = TestDevice.file("Download/page.html", "<html><body><h1>Hello</h1></body></html>");
        StartActivity home = HomeScreenTest.startHome();
        // The first home page lists the file by name, and clicking its row starts
        // HTMLShowActivity.
        HomeScreenTest.row(HomeScreenTest.page(home, 0), "page.html").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HTMLShowActivity.class.getName(), intent.getComponent().getClassName());

        HTMLShowActivity activity = Robolectric.buildActivity(HTMLShowActivity.class, intent).setup().get();
        WebView webView = activity.webView;
        // The page is loaded from a file URL built from its path, which is why file access has to
        // be on in the WebView settings.
        assertEquals("file:///" + page.getPath(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getAllowFileAccess());
        // Until the page finishes, the progress bar shows and the WebView stays invisible.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // The shadow WebView never finishes a load by itself, so the test calls the client's
        // onPageFinished with the same URL.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.fileNameView.getVisibility());
        assertEquals("page.html", activity.fileNameView.getText().toString());
        // Back finishes this screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
