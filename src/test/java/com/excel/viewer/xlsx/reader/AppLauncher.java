/*
 * Builds the first intent, either the launcher's or a VIEW intent for the file, and hands it to
 * follow. follow creates each activity in turn, lets the main looper run, prints and saves the
 * screen, and takes the next started activity as the next screen. Without a file, a second launch
 * is followed with screen numbers continuing from the first run, so its PNG names do not overwrite
 * the first run's.
 */
package com.excel.viewer.xlsx.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric as a user tapping its icon would (or, with -Dlaunch.file=PATH,
 * as another app handing it a file with a VIEW intent), follows each activity it starts, prints
 * the activity and the texts on screen and saves a PNG of each screen under target/screens/.
 * Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        Intent intent;
        String file = System.getProperty("launch.file");
        if (file != null && !file.isEmpty()) {
            // The extension is read from the file URI and gives the MIME type; the intent is
            // addressed directly to ReadIntermediateDocumentActivity rather than resolved by its
            // type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(file)).toString());
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(file)),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            intent.setClassName(app, "com.excel.viewer.xlsx.reader.ReadIntermediateDocumentActivity");
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        // Registers the device's external storage folder with Robolectric so the app's storage
        // code finds it.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getAbsolutePath());
        Class<? extends Activity> activityClass = load(intent.getComponent().getClassName());
        int screen = follow(activityClass, intent, 1);
        // A file launch is followed only once; the relaunch below belongs to the icon flow.
        if (file != null && !file.isEmpty()) return;
        // The next start, as the user taps the icon again.
        intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Started again from the launcher:");
        follow(load(intent.getComponent().getClassName()), intent, screen);
    }

    /** Shows each screen the app starts; on the language screen the user taps Done, and on the
     * storage dialog the user grants all-files access in the settings screen it opens. */
    private int follow(Class<? extends Activity> activityClass, Intent intent, int screen) throws Exception {
        // Stops when no next activity can be loaded or after screen 12, so activities that keep
        // starting each other cannot loop forever.
        for (; activityClass != null && screen <= 12; screen++) {
            // setup takes the activity through create, start and resume and makes it visible.
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            idle();
            show(activity, screen);
            if (activity instanceof WelcomeLanguageSelectActivity) {
                System.out.println("  (the user taps Done)");
                // A simulated tap on the Done menu item, so the activity starts whatever comes
                // next.
                shadowOf(activity).clickMenuItem(R.id.action_done);
            }
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // On StartActivity the storage dialog is answered: OK is pressed, the all-files-access
            // app op is set to allowed, and the settings request the app started is answered with
            // RESULT_OK, as if the user came back after granting it.
            if (activity instanceof StartActivity && dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + ((TextView) dialog.findViewById(R.id.txtTitle)).getText());
                System.out.println("  (the user taps OK and allows all-files access)");
                dialog.findViewById(R.id.btnOk).performClick();
                android.app.AppOpsManager appOps = activity.getSystemService(android.app.AppOpsManager.class);
                shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        activity.getApplicationInfo().uid, activity.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
                org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
                idle();
                show(activity, ++screen);
                // Returns the next free screen number; StartActivity ends the walk whether or not
                // the dialog showed.
                return screen + 1;
            }
            if (activity instanceof StartActivity) return screen + 1;
            // Null when the activity started nothing, which ends the loop; a started intent
            // without a component is treated the same way.
            intent = shadowOf(activity).getNextStartedActivity();
            activityClass = intent == null || intent.getComponent() == null ? null : load(intent.getComponent().getClassName());
        }
        return screen;
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of a 50 ms real sleep and 300 ms of looper time: about one second of wall
        // time and six seconds of posted work, giving background threads real time to finish
        // before their posted results and delayed messages run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unknown class name yields null, which follow treats as the end of the chain.
            return null;
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A window that has not been laid out has zero size and no PNG is written; its texts are
        // still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // Files are named by screen number and activity, for example "3-StartActivity.png".
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png.getPath());
        }
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree; only non-empty texts are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
