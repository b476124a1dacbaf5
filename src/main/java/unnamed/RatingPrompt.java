/*
 * Decides whether to ask for a rating from the document-open count that LaunchCounter keeps. Rate
 * now records the rated flag, then opens the app's store page. Later does nothing, so the dialog
 * comes back at the next multiple of five.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.excel.viewer.xlsx.reader.R;

/**
 * Asks for a store rating on every fifth document opened, until the user has gone to rate.
 */
public class RatingPrompt {
    public static final String KEY_RATED = "RatingDone";
    public static final int EVERY = 5;

    public static void showIfNeeded(final Activity activity) {
        int count = LaunchCounter.getLaunchCount(activity);
        // With EVERY at 5, counts 5, 10 and 15 ask, while 0, 4 and 7 do not; a finishing activity
        // or a stored rated flag also stops it.
        if (count == 0 || count % EVERY != 0 || activity.isFinishing()
                || LaunchCounter.getPrefs(activity).getBoolean(KEY_RATED, false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the store is opened, so even when no app can
                        // show the page the prompt is not shown again.
                        LaunchCounter.getPrefs(activity).edit().putBoolean(KEY_RATED, true).apply();
                        // Apps from the Samsung store are rated there (see App), others on Play.
                        String page = AppUtils.isSamsungStore
                                ? "http://www.samsungapps.com/appquery/appDetail.as?appId="
                                : "https://play.google.com/store/apps/details?id=";
                        try {
                            // The package name is appended to the chosen store page address to
                            // form the app's own page.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, R.string.no_activity_found, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
