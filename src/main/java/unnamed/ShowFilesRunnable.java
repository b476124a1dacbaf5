/*
 * Pushes the extract folder onto the shared navigation stack, then replaces the activity's
 * fragment container with an ArchiveBrowserFragment that receives the folder through its "PATH"
 * argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.excel.viewer.xlsx.reader.OpenZipRarActivity;
import com.excel.viewer.xlsx.reader.R;

/**
 * After an extraction: shows the top folder of the archive and makes it the bottom of the
 * navigation stack.
 */
public class ShowFilesRunnable implements Runnable {
    public final OpenZipRarActivity activity;

    public ShowFilesRunnable(OpenZipRarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // navigationStack is a static field of the activity class, so it outlives any single
        // instance of the screen.
        OpenZipRarActivity.navigationStack.add(activity.extractDir);
        ArchiveBrowserFragment fragment = new ArchiveBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PATH", activity.extractDir);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        // The extraction may end while the screen is in the background.
        transaction.commitAllowingStateLoss();
    }
}
