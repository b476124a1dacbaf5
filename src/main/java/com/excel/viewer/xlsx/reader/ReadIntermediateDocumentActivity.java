/*
 * Receives a document through the launching intent's data URI and sends it to the viewer screen
 * that matches its type. onCreate binds the required views and records the start time, then starts
 * LoadDocumentTask. The task clears the external cache directory and resolves the URI to a local
 * file path, keeping the path and MIME type in its own fields. Back on the main thread,
 * onPostExecute either returns to SplashActivity on failure or routes the file through
 * openDocumentByType. Routing happens at once when isInterstitialReady holds or 12000 ms have
 * passed since onCreate; otherwise ReadWaitTimer is handed the remaining time.
 */
package com.excel.viewer.xlsx.reader;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.ContentPathResolver;
import unnamed.DialogButtonClickListener;
import unnamed.DialogCancelListener;
import unnamed.EnvironmentFlags;
import unnamed.ErrorDialogBinding;
import unnamed.PathUtils;
import unnamed.ProgressViewHolder;
import unnamed.ReadIntermediateBinding;
import unnamed.ViewFinder;

public class ReadIntermediateDocumentActivity extends AppCompatActivity {

    /**
     * Zero; it is the initial startTime and the base of the retry count set in onCreate, which
     * works out as 0 + 10 = 10.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Wall-clock milliseconds taken in onCreate; onPostExecute subtracts it from the current time
     * to enforce the 12000 ms minimum wait.
     */
    public long startTime = DEFAULT_VALUE;

    /**
     * Assigned only once every required view is found; otherwise onCreate throws before it is set.
     */
    public ReadIntermediateBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setAppLocale(this);
        AppUtils.openedFrom = "INTERMEDIATE_START";
        startTime = System.currentTimeMillis();
        // Inflated with no parent, so the returned root is the layout's top view itself, which is
        // later cast to CoordinatorLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_read_intermediate_document, null, false);
        // Holds the id reported by the outer throw: the content id if the content view is absent,
        // switched to the toolbar id if only the toolbar is absent.
        int missingId = R.id.content;
        View contentView = ViewFinder.findChildViewById(rootView, R.id.content);
        // Each nested check updates missingContentId before its lookup, so the inner throw names
        // the first absent child; for example, a missing image view leaves missingContentId at
        // R.id.imagview. A missing toolbar breaks out of this label to the outer throw instead.
        findViews:
        {
            if (contentView != null) {
                int missingContentId = R.id.cardviewIcon;
                CardView cardviewIcon = (CardView) ViewFinder.findChildViewById(contentView, R.id.cardviewIcon);
                if (cardviewIcon != null) {
                    missingContentId = R.id.imagview;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(contentView, R.id.imagview);
                    if (imageView != null) {
                        missingContentId = R.id.llInfomation;
                        LinearLayout llInformation = (LinearLayout) ViewFinder.findChildViewById(contentView,
                                R.id.llInfomation);
                        if (llInformation != null) {
                            missingContentId = R.id.progressbarLoader;
                            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder
                                    .findChildViewById(contentView, R.id.progressbarLoader);
                            if (progressIndicator != null) {
                                missingContentId = R.id.txtDescription;
                                TextView txtDescription = (TextView) ViewFinder.findChildViewById(contentView,
                                        R.id.txtDescription);
                                if (txtDescription != null) {
                                    missingContentId = R.id.txtMessage;
                                    TextView txtMessage = (TextView) ViewFinder.findChildViewById(contentView,
                                            R.id.txtMessage);
                                    if (txtMessage != null) {
                                        ProgressViewHolder contentBinding = new ProgressViewHolder(
                                                (LinearLayout) contentView, cardviewIcon, imageView, llInformation,
                                                progressIndicator, txtDescription, txtMessage);
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView,
                                                R.id.toolbar);
                                        if (toolbar != null) {
                                            // Assumes the layout root is a CoordinatorLayout; any
                                            // other root type fails this cast.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                            binding = new ReadIntermediateBinding(coordinatorLayout, contentBinding,
                                                    toolbar);
                                            setContentView(coordinatorLayout);
                                            setSupportActionBar(binding.toolbar);
                                            AppUtils.applySystemBarColors(this, binding.toolbar);
                                            getWindow().getDecorView().setSystemUiVisibility(12290);
                                            // If initialising the flags or starting the task
                                            // throws, the user is sent to SplashActivity, yet the
                                            // analytics event below is still logged and this
                                            // activity is not finished.
                                            try {
                                                AppUtils.retryCount = DEFAULT_VALUE + 10;
                                                if (EnvironmentFlags.instance == null) {
                                                    EnvironmentFlags.initialize(this);
                                                }
                                                // Runs asynchronously, so onCreate returns before
                                                // the file path is known.
                                                new LoadDocumentTask().execute();
                                            } catch (Exception e) {
                                                Intent intentHomeScreen = new Intent(this, SplashActivity.class);
                                                intentHomeScreen.setAction(Intent.ACTION_MAIN);
                                                startActivity(intentHomeScreen);
                                            }
                                            LinearProgressIndicator linearProgressIndicator = binding.contentBinding.progressIndicator;
                                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("open_application", "direct_open_for_read_file");
                                            instance.logEvent("total_time_open_application", bundle);
                                            // Returning here skips both missing-view throws below.
                                            return;
                                        }
                                        missingId = R.id.toolbar;
                                        break findViews;
                                    }
                                }
                            }
                        }
                    }
                }
                // a view inside the content layout is missing
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(missingContentId)));
            }
        }
        // Reached when the content view itself or the toolbar is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Rules are tried in a fixed order: office, text, CSV or RTF extension, then the same families
     * by MIME type, then PDF, HTML, archives, images, and finally an error dialog. Extensions win
     * over MIME types, so "a.xlsx" sent as "application/octet-stream" still reaches
     * DocumentReadActivity. mimeType must not be null; the task replaces null with "".
     */
    public void openDocumentByType(String path, String mimeType) {
        String extension = AppUtils.getFileExtension(path);
        Class<?> viewer;
        if (Boolean.valueOf(AppUtils.isWordFile(extension) || AppUtils.isPowerPointFile(extension)
                || AppUtils.isExcelFile(extension) || AppUtils.isTextFile(extension)
                || AppUtils.isCsvFile(extension) || extension.toLowerCase().equals("rtf")).booleanValue()) {
            viewer = DocumentReadActivity.class;
        } else if (Boolean.valueOf(mimeType.equals("application/msword") || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||  mimeType.equals("application/vnd.ms-powerpoint") || mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || mimeType.equals("application/vnd.ms-excel") || mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") || mimeType.equals("text/plain") || mimeType.equals("application/rtf") || mimeType.equals("text/rtf") || mimeType.equals("text/csv") || mimeType.equals("text/x-csv") || mimeType.equals("application/csv") || mimeType.equals("application/excel") || mimeType.equals("application/x-excel") || mimeType.equals("application/x-msexcel") || mimeType.equals("text/comma-separated-values")).booleanValue()) {
            viewer = DocumentReadActivity.class;
        } else if (Boolean.valueOf(extension.toLowerCase().equals("pdf")).booleanValue() || Boolean.valueOf(mimeType.equals("application/pdf")).booleanValue()) {
            viewer = PDFViewActivity.class;
        } else if (Boolean.valueOf(extension.toLowerCase().equals("html")).booleanValue() || Boolean.valueOf(mimeType.equals("text/html")).booleanValue()) {
            viewer = HTMLShowActivity.class;
        } else if (!Boolean.valueOf(extension.toLowerCase().equals("rar") || extension.toLowerCase().equals("zip")).booleanValue()) {
            if (!Boolean.valueOf(mimeType.equals("application/zip") || mimeType.equals("application/rar") || mimeType.equals("application/octet-stream") || mimeType.equals("application/x-zip-compressed") || mimeType.equals("multipart/x-zip") || mimeType.equals("application/x-rar-compressed") || mimeType.equals("application/octet-stream") || mimeType.equals("application/vnd.rar") || mimeType.equals("application/x-gzip") || mimeType.equals("application/x-bzip2") || mimeType.equals("application/x-xz") || mimeType.equals("application/x-7z-compressed")).booleanValue()) {
                String lowerExtension = extension.toLowerCase();
                // A jpg, png or jpeg extension, or any "image/" MIME type, skips the dialog and
                // falls through to the image viewer below.
                if (!Boolean.valueOf(lowerExtension.equals("jpg") || lowerExtension.equals("png") || lowerExtension.equals("jpeg")).booleanValue()) {
                    if (!Boolean.valueOf(mimeType.startsWith("image/")).booleanValue()) {
                        // Built so that neither the back key nor an outside touch dismisses it;
                        // the button and cancel listeners receive this activity and the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(LayoutInflater.from(this), null, false);
                        builder.setView(dialogBinding.root);
                        builder.setCancelable(false);
                        Button button = dialogBinding.button;
                        final AlertDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        button.setOnClickListener(new DialogButtonClickListener(this, dialog));
                        dialog.setOnCancelListener(new DialogCancelListener(this, dialog));
                        // Colour 0 is fully transparent, so only the inflated dialog layout is
                        // drawn.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // A dialog is shown only while the activity is not finishing, since
                        // attaching a window to a finishing activity can fail.
                        if (!isFinishing()) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                }
                // Does the same as openActivity, passing the path under "filepath" and finishing
                // this screen.
                Intent intent = new Intent(this, ImageShowActivity.class);
                intent.putExtra("filepath", path);
                startActivity(intent);
                finish();
                return;
            }
            viewer = OpenZipRarActivity.class;
        } else {
            viewer = OpenZipRarActivity.class;
        }
        openActivity(path, viewer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Finishing after the launch keeps this screen out of the back stack.
     */
    public final void openActivity(String path, Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("filepath", path);
        startActivity(intent);
        finish();
    }

    /**
     * Fields are written in doInBackground and read in onPostExecute, which AsyncTask runs on the
     * main thread after the background work ends.
     */
    public class LoadDocumentTask extends AsyncTask<Void, Void, Boolean> {
        public final ReadIntermediateDocumentActivity activity = ReadIntermediateDocumentActivity.this;
        public String mimeType;
        public String authority;
        /**
         * Starts empty and is reset to empty when a non-Exception Throwable is caught.
         */
        public String filePath = "";

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // String.valueOf turns a null cache directory into the relative path "null", which
                // is normally not a directory, so nothing is deleted. Only top-level entries are
                // removed; a non-empty subdirectory is not deleted. Errors are ignored so cleanup
                // never stops the file from opening.
                File dir = new File(String.valueOf(getExternalCacheDir()));
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    for (int i = 0; i < children.length; i++)
                        new File(dir, children[i]).delete();
                }
            } catch (Exception ignored) {}

            try {
                // With no data URI the result is false, and onPostExecute sends the user to
                // SplashActivity.
                Uri data = getIntent().getData();
                if (data == null)
                    return false;
                mimeType = getIntent().getType();
                authority = data.getAuthority();
                // Null type or authority becomes "" so the equals and contains checks here, and
                // openDocumentByType later, can run on them.
                if (mimeType == null) mimeType = "";
                if (authority == null) authority = "";
                // PowerPoint types and the hwp type are resolved by ContentPathResolver; every
                // other type goes through PathUtils.resolveFile below.
                if (mimeType.equals("application/vnd.ms-powerpoint") || mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || mimeType.equals("application/haansofthwp")) {
                    filePath = ContentPathResolver.resolve(ReadIntermediateDocumentActivity.this, data);
                    // The path is both stored and remembered before returning, as in the other
                    // branch.
                    PathUtils.storePath(filePath);
                    PathUtils.rememberPath(filePath);
                    final File fileData = new File(filePath);
                    // Only URIs whose authority contains this media provider name reach the rename
                    // step.
                    if (authority.contains("com.whatsapp.provider.media")) {
                        if (mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || mimeType.equals("application/vnd.ms-powerpoint")) {
                        }
                        fileData.renameTo(new File(filePath));
                    }
                    return true;
                }
                File f = PathUtils.resolveFile(ReadIntermediateDocumentActivity.this, data);
                PathUtils.storePath(f.getPath());
                filePath = f.toString();
                PathUtils.rememberPath(filePath);
                final File resolvedFile = new File(filePath);
                if (authority.contains("com.whatsapp.provider.media")) {
                    if (mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") || mimeType.equals("application/vnd.ms-excel") || mimeType.equals("application/vnd.ms-excel") || mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.template") || mimeType.equals("application/vnd.ms-excel.template.macroenabled.12") || mimeType.equals("application/vnd.ms-excel.sheet.macroenabled.12") || mimeType.equals("application/vnd.ms-word") || mimeType.equals("application/msword") || mimeType.equals("application/doc") || mimeType.equals("application/vnd.msword") || mimeType.equals("application/word") || mimeType.equals("application/x-msw6") || mimeType.equals("application/x-msword") || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") || mimeType.equals("application/msword") || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") || mimeType.equals("application/vnd.ms-word.template.macroenabled.12")) {
                    }
                    resolvedFile.renameTo(new File(filePath));
                }
                return true;
            } catch (Exception error) {
                return false;
            } catch (Throwable e) {
                filePath = "";
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On failure the splash screen is started, but this activity is not finished here.
            if (!result) {
                Intent intentHomeScreen = new Intent(ReadIntermediateDocumentActivity.this, SplashActivity.class);
                intentHomeScreen.setAction(Intent.ACTION_MAIN);
                startActivity(intentHomeScreen);
            } else {
                cancel(true);
                // Milliseconds since onCreate; the Date wrappers return the same millisecond
                // values they were built from.
                long time = (new Date(System.currentTimeMillis()).getTime()) - (new Date(startTime).getTime());
                // Example: the task ends 3000 ms after start and the check is false, so
                // ReadWaitTimer gets 12000 - 3000 = 9000 ms with a 100 ms step; after 12500 ms the
                // document opens at once.
                if (isInterstitialReady() || time >= 12000) {
                    openDocumentByType(this.filePath, this.mimeType);
                } else {
                    new ReadWaitTimer(this, 12000 - time, 100).start();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True when the flag check fails or ads are disabled; otherwise true only once the
     * EnvironmentFlags instance exists, which onCreate creates if it is missing.
     */
    public boolean isInterstitialReady() {
        if (EnvironmentFlags.checkEnabled(this) && !AppUtils.adsDisabled) {
            return EnvironmentFlags.instance != null;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
