/*
 * Gives Robolectric tests one device to work with: the application context, a reset of static app
 * state that outlives each test in the shared process, storage permission set through app ops,
 * files written under the shadowed external storage, and a step of main-looper time. reset belongs
 * in each test's setup. It mounts external storage and registers the storage root that file writes
 * under. It also makes AsyncTask work run inline, so idle then only needs to deliver what was
 * posted back to the main thread.
 */
package com.excel.viewer.xlsx.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import unnamed.AppUtils;
import unnamed.CategoryFragment;
import unnamed.FileCache;

/**
 * The device a test runs the app on: storage access, files on the external storage, and the
 * app's process-wide state reset between tests.
 */
public class TestDevice {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void reset() {
        FileCache.files.clear();
        CategoryFragment.activeActionMode = null;
        AppUtils.progressDialog = null;
        AppUtils.isFirstRun = false;
        AppUtils.appOpenAdClicked = false;
        // AsyncTask background work now runs on the calling thread, but results posted to the
        // paused main looper still wait for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the roots it read in a static cache; each test has new folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the storage root as an external folder, so paths under it count as on mounted
        // external storage.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static void setStorageAccess(boolean granted) {
        Context context = context();
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Later app-ops checks of this op for the app's uid and package see the new mode until
        // another call or the next reset of the test environment.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid,
                context.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static File file(String relativePath, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        // For example, file("docs/a.txt", "x") creates docs under the storage root first. The
        // mkdirs result is not checked, so a failure surfaces as the stream throwing.
        file.getParentFile().mkdirs();
        // FileOutputStream replaces any existing file, and the content goes in as UTF-8 bytes.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    public static void idle() {
        // Runs main-looper tasks that are due within the next second, including delayed posts and
        // AsyncTask results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
