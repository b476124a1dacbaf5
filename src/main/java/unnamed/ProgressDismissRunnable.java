/*
 * Runs after the delete task's work. It dismisses the task's progress dialog only when the dialog
 * exists and is showing. It then finishes CategoryFragment's static action mode if one is active,
 * which ends the multi-select state.
 */
package unnamed;

/**
 * Closes the delete progress and ends the selection mode once the selected files are gone.
 */
public class ProgressDismissRunnable implements Runnable {
    public final CategoryFragment.DeleteFilesTask task;

    public ProgressDismissRunnable(CategoryFragment.DeleteFilesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.progressDialog != null && task.progressDialog.isShowing()) {
            task.progressDialog.dismiss();
        }
        if (CategoryFragment.activeActionMode != null) {
            CategoryFragment.activeActionMode.finish();
        }
    }
}
