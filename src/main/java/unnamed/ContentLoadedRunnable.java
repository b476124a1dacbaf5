/*
 * Runs when the storage can be read. The first time, it attaches the item listener to the bottom
 * navigation. It opens the home screen only when no screen is shown yet, then asks each
 * CategoryFragment with a view to reload. Later runs therefore keep the chosen screen and only
 * refresh the lists.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.excel.viewer.xlsx.reader.R;
import com.excel.viewer.xlsx.reader.StartActivity;

/**
 * Runs once the storage can be read: joins the bottom navigation to the two screens, shows home
 * the first time and reloads the file lists.
 */
public class ContentLoadedRunnable implements Runnable {
    public final StartActivity activity;

    public ContentLoadedRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null bottomNav doubles as the not-yet-wired flag, so the listener is attached only
        // once.
        if (activity.bottomNav == null) {
            activity.bottomNav = activity.binding.navView;
            activity.bottomNav.setOnNavigationItemSelectedListener(item -> {
                // The settings item opens the settings screen with tag "2"; any other item opens
                // home with tag "1".
                if (item.getItemId() == R.id.navigation_settings) {
                    activity.showFragment(activity.settingsFragment, "2", 1);
                } else {
                    activity.showFragment(activity.homeFragment, "1", 0);
                }
                return true;
            });
        }
        // On later runs this keeps whatever screen the user is on.
        if (activity.currentFragment == null) {
            activity.showFragment(activity.homeFragment, "1", 0);
        }
        refreshLists(activity);
    }

    /** Reloads every file list the activity shows from FileCache. */
    public static void refreshLists(Context context) {
        // Any other context has no fragment manager to search, so nothing is reloaded.
        if (!(context instanceof FragmentActivity)) return;
        for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created yet, or already destroyed, are skipped.
            if (fragment instanceof CategoryFragment && fragment.getView() != null) {
                ((CategoryFragment) fragment).reloadFiles();
            }
        }
    }
}
