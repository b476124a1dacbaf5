/*
 * Shows one image file whose path comes from the "filepath" intent extra, with zoom and an option
 * to share it. onCreate inflates the layout and binds each required view by hand, throwing
 * NullPointerException with the resource name when one is absent. It then loads the image with
 * Glide into the zoomable view and briefly shows the file name. The share menu action reuses the
 * same filePath field to build a FileProvider content URI and grants access to each activity
 * resolved for the chooser.
 */
package com.excel.viewer.xlsx.reader;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Util;

import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityImageShowBinding;
import unnamed.ContentImageShowBinding;
import unnamed.AppUtils;
import unnamed.PathUtils;
import unnamed.ViewFinder;

/**
 * Lifecycle callbacks are inherited from AppCompatActivity; all state here is set in onCreate and
 * read later by the share action.
 */
public class ImageShowActivity extends AppCompatActivity {
    /**
     * Built once in onCreate from the hand-bound views; its root becomes the content view.
     */
    public ActivityImageShowBinding binding;
    /**
     * Stays null when the intent carries no "filepath" extra; sharing then fails because new
     * File(null) throws NullPointerException.
     */
    public String filePath;
    public TextView fileNameView;
    public ZoomageView imageView;

    @Override
    public void onBackPressed() {
        // Storage access is checked by API level: all-files access on Android 11 and later,
        // otherwise the write-storage permission compared with 0, which is PERMISSION_GRANTED.
        boolean storageGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageGranted = Environment.isExternalStorageManager();
        } else {
            storageGranted = PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        if (storageGranted) {
            AppUtils.openedFrom.equals("INTERMEDIATE_START");
        }

        // Whatever the check gives, the back press is always passed on to the superclass.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setAppLocale(this);

        // The inflated root is a CoordinatorLayout with no parent attached; the cast at its
        // binding depends on that.
        View rootView = getLayoutInflater().inflate(R.layout.activity_image_show, null, false);
        // The content container must be found first, because the ad container, image view, number
        // layout and file name view are all looked up inside it rather than in the root.
        View contentView = ViewFinder.findChildViewById(rootView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
        }
        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.ad_container)));
        }
        LinearLayout excelView = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.excelView);
        if (excelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.excelView)));
        }
        ZoomageView zoomageView = (ZoomageView) ViewFinder.findChildViewById(contentView, R.id.imageView);
        if (zoomageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.imageView)));
        }
        LinearLayout layoutNumber = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.layoutNumber);
        if (layoutNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.layoutNumber)));
        }
        TextView fileNameText = (TextView) ViewFinder.findChildViewById(contentView, R.id.txtfilenames);
        if (fileNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.txtfilenames)));
        }
        ContentImageShowBinding content = new ContentImageShowBinding((RelativeLayout) contentView, adContainer, excelView,
                zoomageView, layoutNumber, fileNameText);
        // The toolbar sits directly under the root, not inside the content container.
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        binding = new ActivityImageShowBinding((CoordinatorLayout) rootView, content, toolbar);

        // The layout is set before setSupportActionBar so the toolbar is already attached to the
        // window.
        setContentView(binding.root);

        setSupportActionBar(binding.toolbar);
        AppUtils.applySystemBarColors(ImageShowActivity.this, binding.toolbar);

        // Extras are null-checked before containsKey, so an intent with no extras leaves filePath
        // null instead of throwing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("filepath")) {
                filePath = getIntent().getExtras().getString("filepath");
            }
        }

        fileNameView = binding.content.fileNameView;

        // The file name stays visible for 2000 ms, or 7000 ms when openedFrom is
        // "INTERMEDIATE_START", then is hidden; INVISIBLE keeps its layout space so the image does
        // not shift.
        int delay = 2000;
        if (AppUtils.openedFrom.equals("INTERMEDIATE_START")) {
            delay = 7000;
        }

        // The runnable is queued on the view's handler, so it runs on the main thread once the
        // delay has passed.
        fileNameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                fileNameView.setVisibility(View.INVISIBLE);
            }
        }, delay);

        imageView = binding.content.imageView;

        // Load the image into the zoomable view, picking the transformation from its scale type
        RequestManager requestManager = Glide.with(this);
        // Requesting Drawable here matches transcodeClass below, which decides the target type.
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(filePath);
        ImageView targetView = imageView;
        // Glide targets must be set up on the main thread; onCreate runs there, so this assertion
        // passes.
        Util.assertMainThread();
        Objects.requireNonNull(targetView, "Argument must not be null");

        RequestBuilder<Drawable> requestOptions = requestBuilder;
        // The scale-type transformation is picked only when none is set yet and one is allowed;
        // scale types not listed, or a null scale type, leave requestBuilder's own options in use.
        if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && targetView.getScaleType() != null) {
            switch (targetView.getScaleType()) {
                case CENTER_CROP:
                    // The builder is cloned, so the optional transformation applies only to this
                    // request and requestBuilder keeps its own options.
                    requestOptions = requestBuilder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                // FIT_XY is given centre-inside, so the whole image stays visible rather than
                // being stretched.
                case FIT_XY:
                    requestOptions = requestBuilder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().optionalFitCenter();
                    break;
                default:
                    break;
            }
        }

        // Because this is fixed to Drawable.class, only the DrawableImageViewTarget branch runs
        // here.
        Class transcodeClass = Drawable.class;
        ImageViewTarget target;
        // Bitmap transcoding gets a BitmapImageViewTarget, any Drawable subtype a
        // DrawableImageViewTarget; every other class throws before the request starts.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(targetView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(targetView);
        }
        // The load starts here, and Glide later places the result into the ZoomageView.
        requestOptions.into(target);

        // This is non-null because the toolbar was installed as the support action bar earlier in
        // onCreate.
        ActionBar actionBar = getSupportActionBar();

        // The title is cleared because the file name is shown in fileNameView instead.
        actionBar.setTitle("");
        fileNameView.setText(PathUtils.getFileName(filePath));
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon goes through onBackPressed, so it takes the same storage check as
        // the system back button.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu show.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {

            // The provider authority is the app's package name plus ".provider", and the file
            // comes from the path passed in the intent.
            Uri uri = FileProvider.getUriForFile(ImageShowActivity.this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The wildcard MIME type lets any app that accepts ACTION_SEND with a stream be
            // offered.
            intent.setType("*/*");
            Intent shareIntent = Intent.createChooser(intent, getResources().getString(R.string.share_file));
            // The chooser intent is resolved here so that each package able to handle it can be
            // granted access before the chooser opens.
            List<ResolveInfo> resInfoList = ImageShowActivity.this.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Read and write URI access is granted separately to each resolved package, since
                // the content URI is not readable by other apps otherwise.
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivity(shareIntent);

            // Returning true consumes the share item; any other item goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
