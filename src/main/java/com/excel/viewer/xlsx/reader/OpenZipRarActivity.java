/*
 * Extracts a zip or rar archive, named by the "filepath" intent extra, into the app's storage
 * folder so its contents can be browsed in a fragment. onCreate picks a task by file extension,
 * but only when free external space exceeds twice the archive size. Each task empties the target
 * folder and extracts on a background thread. Its onPostExecute then lists the folder: if files
 * are present it posts ShowFilesRunnable, otherwise it logs a failure event. State is shared
 * across threads: cancelled is set by dialog dismissal and read by the workers, zipTask or rarTask
 * marks a running job for onBackPressed, and the static navigationStack holds browsed paths.
 */
package com.excel.viewer.xlsx.reader;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rarlab.unrar.Unrar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import unnamed.AppUtils;
import unnamed.ActivityOpenZipRarBinding;
import unnamed.ArchiveBrowserFragment;
import unnamed.BundleUtils;
import unnamed.ContentLayoutBinding;
import unnamed.DialogCancelListener;
import unnamed.DialogButtonClickListener;
import unnamed.ErrorDialogBinding;
import unnamed.FileUtils;
import unnamed.PathUtils;
import unnamed.ShowFilesRunnable;
import unnamed.ViewFinder;

public class OpenZipRarActivity extends AppCompatActivity {
    /**
     * Built from filePath in onCreate and read by both extraction tasks.
     */
    public File archiveFile;

    /**
     * Non-null while the matching extraction runs; onBackPressed cancels whichever one is set, and
     * each task nulls its own field from its Cancel button or onPostExecute.
     */
    public AsyncTask<Integer, Integer, Boolean> zipTask;
    public AsyncTask<Integer, Integer, Boolean> rarTask;
    /**
     * Created in onCreate but replaced in each task's onPreExecute, so the listeners set in
     * onCreate apply only until a task starts.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by the back key inside the onCreate dialog and consumed when that dialog is dismissed,
     * so onBackPressed runs once.
     */
    public boolean exitRequested;
    /**
     * Static list of browsed paths, reset on every onCreate; onBackPressed pops the top entry and
     * reopens the new top, and with one entry or none, back leaves the activity.
     */
    public static ArrayList<String> navigationStack;

    /**
     * extractDir starts empty, so after onCreate it equals storageDir; for example, a storageDir
     * of "/s/app" gives an extractDir of "/s/app".
     */
    public String storageDir = "";
    public String extractDir = "";

    /**
     * Set in onDestroy and just before leaving through back; when true, onPostExecute skips all
     * dialog and UI work.
     */
    public Boolean destroyed = false;
    public ActivityOpenZipRarBinding binding;
    public FirebaseAnalytics analytics;

    public String filePath = "";
    /**
     * Checked in onResume; when true, the activity finishes as soon as it comes back to the
     * foreground.
     */
    public Boolean finishOnResume = false;

    /**
     * Written on the main thread by progress-dialog dismissal and polled by the zip loop; it is
     * only ever set to true here.
     */
    public Boolean cancelled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setAppLocale(this);

        // Each required view is looked up by hand and a missing one fails at once with a
        // NullPointerException naming its resource id, so a layout that drops an id crashes here
        // rather than later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_open_zip_rar, null, false);
        View contentView = ViewFinder.findChildViewById(rootView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.content)));
        }
        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.ad_container)));
        }
        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(contentView, R.id.fragment);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.fragment)));
        }
        // The casts assume the content view is a RelativeLayout and the root a CoordinatorLayout;
        // another view type would throw ClassCastException.
        ContentLayoutBinding contentBinding = new ContentLayoutBinding((RelativeLayout) contentView, adContainer,
                fragmentContainer);
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.fab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.fab)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }

        binding = new ActivityOpenZipRarBinding((CoordinatorLayout) rootView, contentBinding, fab, toolbar);
        setContentView(binding.root);


        // Must come before getSupportActionBar below, which would otherwise return null and make
        // setTitle throw.
        setSupportActionBar(binding.toolbar);
        AppUtils.applySystemBarColors(this, binding.toolbar);

        // filePath stays empty when the extra is absent.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            filePath = getIntent().getExtras().getString("filepath");
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(PathUtils.getFileName(filePath));
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow goes through the same onBackPressed, so it cancels or goes up a
        // level exactly as the back key does.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        storageDir = AppUtils.getStorageDir(this);
        // Because extractDir starts as "", this leaves it equal to storageDir.
        extractDir = storageDir + extractDir;

        analytics = FirebaseAnalytics.getInstance(this);

        // Cancelable dialog: the back key marks exitRequested, and the dismiss listener then turns
        // that flag into one onBackPressed call.
        progressDialog = new ProgressDialog(this, R.style.Progressbarstyle);
        progressDialog.setMessage(getString(R.string.unzipping_files));
        progressDialog.setCancelable(true);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (exitRequested) {
                    exitRequested = false;
                    onBackPressed();
                }
            }
        });
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitRequested = true;
                }
                // Returning false lets the dialog still handle the back key itself, so it is
                // cancelled and dismissed, which fires the dismiss listener above.
                return false;
            }
        });

        navigationStack = new ArrayList<>();
        archiveFile = new File(filePath);
        // Both sizes use whole megabytes from integer division, so an archive under 1 MB counts as
        // 0; a 300 MB archive needs more than 600 MB free.
        long fileSizeInMB = archiveFile.length() / 1024 / 1024;
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Each factor is cast to long before multiplying so that block size times available blocks
        // cannot overflow int on large volumes.
        long freeSize = ((long) statFs.getBlockSize() * (long) statFs.getAvailableBlocks()) / 1024 / 1024;
        if (freeSize > (fileSizeInMB * 2)) {
            // The extension is compared in lower case, so "ZIP" and "Zip" both pick the zip task;
            // any other extension only shows a toast and nothing is extracted.
            if (FileUtils.getExtension(archiveFile.getName()).toLowerCase().equals("zip")) {
                zipTask = new ZipExtractTask().execute();
            } else if (FileUtils.getExtension(archiveFile.getName()).toLowerCase().equals("rar")) {
                rarTask = new RarExtractTask().execute();
            } else {
                Toast.makeText(OpenZipRarActivity.this, getString(R.string.no_valid_file_format), Toast.LENGTH_SHORT).show();
            }
        } else {
            // There is not enough free space, so the out-of-memory error dialog is shown; what OK
            // and cancel then do is left to the two listener classes.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(OpenZipRarActivity.this);
            LayoutInflater inflater = LayoutInflater.from(OpenZipRarActivity.this);

            ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.inflate(inflater, null, false);
            alertDialog.setView(errorDialogBinding.root);
            Button okBtn = errorDialogBinding.okButton;
            TextView title = errorDialogBinding.titleView;
            TextView message = errorDialogBinding.messageView;

            title.setText(getString(R.string.error));
            message.setText(getString(R.string.out_of_memory));
            final AlertDialog alert = alertDialog.create();
            okBtn.setOnClickListener(new DialogButtonClickListener(this, alert));
            alert.setOnCancelListener(new DialogCancelListener(this, alert));
            alert.setCanceledOnTouchOutside(true);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.show();
        }
    }

    /**
     * The error dialog is non-cancelable and keeps the layout's own title and message text; the OK
     * button and cancel both lead to dismiss, and dismiss finishes the activity.
     */
    public void showErrorAndExit() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OpenZipRarActivity.this);
        LayoutInflater inflater = LayoutInflater.from(OpenZipRarActivity.this);

        ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.inflate(inflater, null, false);
        alertDialog.setView(errorDialogBinding.root);

        alertDialog.setCancelable(false);
        Button okBtn = errorDialogBinding.okButton;
        final AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                alert.dismiss();
            }
        });
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dialog is not shown on the window of an activity that is already finishing.
        if (!isFinishing()) {
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // zipTask is preferred over rarTask; onCreate starts at most one of them.
        AsyncTask runningTask = zipTask != null ? zipTask : rarTask != null ? rarTask : null;

        if (runningTask == null) {
            // With more than one path stacked, back goes up one folder inside the extracted
            // archive instead of leaving.
            if (navigationStack.size() > 1) {
                // Posted to the main handler so the fragment transaction runs after the current
                // back event; the finishing and destroyed check keeps it from committing on a dead
                // activity.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isFinishing() && !isDestroyed()) {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction ft;
                                ft = fragmentManager.beginTransaction();
                                Fragment frag;
                                frag = new ArchiveBrowserFragment();
                                Bundle data = new Bundle();
                                // The pop happens before the read; a stack [root, root/a,
                                // root/a/b] becomes [root, root/a], and a new fragment opens
                                // root/a through the "PATH" argument.
                                navigationStack.remove(navigationStack.size() - 1);
                                String stk = navigationStack.get(navigationStack.size() - 1);
                                data.putString("PATH", stk);
                                frag.setArguments(data);
                                ft.replace(R.id.fragment, frag);
                                ft.commit();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                    hasStoragePermission();
                }
                // Set before super so that a task finishing after this point skips its UI work.
                destroyed = true;
                super.onBackPressed();
            }
        } else {
            // Requests cancellation and interrupts the worker; the zip loop also polls isCancelled
            // between chunks.
            runningTask.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
    }

    /**
     * Extracts the rar in a single blocking call with no per-entry progress, so its dialog keeps
     * the default spinner style; password is passed through as set and is empty by default.
     */
    public class RarExtractTask extends AsyncTask<Integer, Integer, Boolean> {
        public String password = "";

        @Override
        public void onPreExecute() {
            // The new dialog can't be cancelled by the user, and its dismiss listener marks the
            // job cancelled on every dismissal, including the normal one in onPostExecute, where
            // cancelling a finished task has no effect.
            progressDialog = new ProgressDialog(OpenZipRarActivity.this, R.style.Progressbarstyle);
            progressDialog.setMessage(getString(R.string.unzipping_files));
            progressDialog.setCancelable(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancelled = true;
                    cancel(true);
                }
            });
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissing triggers cancellation through the listener; rarTask is
                            // nulled first so that onBackPressed navigates or leaves instead of
                            // cancelling again.
                            progressDialog.dismiss();
                            rarTask = null;
                            onBackPressed();
                        }
                    });
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(Integer... params) {
            // The target is emptied first so the listing in onPostExecute reflects only this
            // archive; createDirectories then recreates the folders if needed.
            FileUtils.clearDirectory(getApplicationContext(), extractDir);
            createDirectories();
            try {
                int result = Unrar.a(archiveFile.toString(), extractDir, password);
                // A nonzero result, or a cancel seen once the call returns, is reported as false.
                if (result != 0 || cancelled) {
                    return false;
                }
                return true;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {

        }

        @Override
        public void onPostExecute(Boolean result) {
            // Success is judged from the folder listing, not from the result argument.
            if (!destroyed) {
                if (progressDialog.isShowing()) {
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
                rarTask = null;
                File[] files;
                // listFiles returns null when the folder is missing or unreadable. Both null and
                // empty count as failure: an analytics event is logged, and the error-and-exit
                // dialog appears only for the "INTERMEDIATE_START" entry point when storage access
                // is held; otherwise the activity stays open showing nothing.
                files = new File(extractDir).listFiles();
                if (files != null) {
                    if (files.length == 0) {
                        Bundle bundle = BundleUtils.createBundle("ziprar_file", "ziprar");
                        analytics.logEvent("ziprar_file_fail_to_read", bundle);
                        if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                            if (hasStoragePermission())
                                showErrorAndExit();
                        }
                    } else {
                        if (!isFinishing()) {
                            // Posting defers showing the files until after this callback returns.
                            new Handler().post(new ShowFilesRunnable(OpenZipRarActivity.this));
                        }
                    }
                } else {
                    Bundle bundle = BundleUtils.createBundle("ziprar_file", "ziprar");
                    analytics.logEvent("ziprar_file_fail_to_read", bundle);
                    if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                        if (hasStoragePermission())
                            showErrorAndExit();
                    }
                }
            }
        }
    }

    /**
     * Streams zip entries one by one and drives a horizontal progress bar from the share of
     * entries already handled.
     */
    public class ZipExtractTask extends AsyncTask<Integer, Integer, Boolean> {
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(OpenZipRarActivity.this, R.style.Progressbarstyle);
            progressDialog.setMessage(getString(R.string.unzipping_files));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancelled = true;
                    cancel(true);
                }
            });
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.dismiss();
                    zipTask = null;
                    onBackPressed();
                }
            });
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(Integer... params) {
            FileUtils.clearDirectory(getApplicationContext(), extractDir);
            createDirectories();
            try {
                String _zipFile = archiveFile.toString();
                String _targetLocation = extractDir;
                try (FileInputStream fis = new FileInputStream(_zipFile);
                     ZipInputStream zipis = new ZipInputStream(new BufferedInputStream(fis))) {
                    ZipEntry ze;
                    // ZipFile is opened only to read the entry count for the progress denominator
                    // and is closed at once; the data itself is read sequentially from zipis.
                    ZipFile zipFile = new ZipFile(_zipFile);
                    int size = zipFile.size();
                    zipFile.close();
                    int count = 0;
                    // Computed once; each entry's canonical path must equal it or lie under it.
                    String canonicalTarget = new File(_targetLocation).getCanonicalPath();
                    while ((ze = zipis.getNextEntry()) != null) {
                        if (cancelled) {
                            break;
                        }
                        // Reject entries that would resolve outside the target directory
                        File f = new File(_targetLocation, ze.getName());
                        String canonicalPath = f.getCanonicalPath();
                        // The separator is appended so "/s/appx" is not accepted under "/s/app";
                        // an entry "../x" resolves to "/s/x" and ends the whole extraction with
                        // false, leaving earlier entries on disk.
                        if (!canonicalPath.equals(canonicalTarget)
                                && !canonicalPath.startsWith(canonicalTarget + File.separator)) {
                            return false;
                        }
                        // The percentage is set before each entry is written: with 4 entries,
                        // count 0 to 3 gives 0, 25, 50 and 75, and onPostExecute sets 100.
                        progressDialog.setProgress(count * 100 / size);
                        if (!ze.isDirectory()) {
                            File parent = f.getParentFile();
                            // An entry's parent folders are created on demand, since a file entry
                            // may come before the entries for its folders.
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            try (FileOutputStream fout = new FileOutputStream(f)) {
                                byte[] buffer = new byte[1024];
                                int len;
                                // Copies 1 KiB at a time until read returns -1 at the end of the
                                // current entry; a cancel stops mid-file and leaves a partial
                                // file.
                                while ((len = zipis.read(buffer)) != -1) {
                                    fout.write(buffer, 0, len);
                                    if (isCancelled())
                                        break;
                                }
                                // Closing the entry positions the stream for the next getNextEntry
                                // call.
                                zipis.closeEntry();
                            }
                        } else {
                            if (!f.isDirectory()) {
                                f.mkdirs();
                            }
                        }
                        count++;
                        if (isCancelled()) {
                            break;
                        }
                    }
                    zipis.close();
                    // A dismissal that set cancelled turns an otherwise finished loop into a false
                    // result.
                    if (cancelled) {
                        return false;
                    }
                } catch (Exception e) {
                    // Any I/O or parsing failure yields false, as does the outer catch.
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {

        }

        @Override
        public void onPostExecute(Boolean result) {
            // Same outcome handling as the rar task: success is judged by whether the target
            // folder contains files.
            if (!destroyed) {
                if (progressDialog.isShowing()) {
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
                zipTask = null;
                File[] files;
                files = new File(extractDir).listFiles();
                if (files != null) {
                    if (files.length == 0) {
                        Bundle bundle = BundleUtils.createBundle("ziprar_file", "ziprar");
                        analytics.logEvent("ziprar_file_fail_to_read", bundle);
                        if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                            if (hasStoragePermission())
                                showErrorAndExit();
                        }
                    } else {
                        if (!isFinishing()) {
                            new Handler().post(new ShowFilesRunnable(OpenZipRarActivity.this));
                        }
                    }
                } else {
                    Bundle bundle = BundleUtils.createBundle("ziprar_file", "ziprar");
                    analytics.logEvent("ziprar_file_fail_to_read", bundle);
                    if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
                        if (hasStoragePermission())
                            showErrorAndExit();
                    }
                }
            }
        }
    }

    /**
     * On Android 11 (API 30) and later, this checks all-files access; on earlier versions it
     * checks the WRITE_EXTERNAL_STORAGE grant.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(OpenZipRarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * mkdir creates only the last path level, so each parent must already exist; since extractDir
     * equals storageDir after onCreate, the second check normally finds it already made.
     */
    public void createDirectories() {
        File dir = new File(AppUtils.getStorageDir(OpenZipRarActivity.this));
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(extractDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
    }
}
