/*
 * Hosts the start screen: onCreate binds the layout, asks for ad consent and loads a banner, and
 * the lifecycle and permission callbacks check storage access. Once access is held and
 * FileCache.files is empty, they run a FileScanTask that swaps the loader for the content area.
 * Without access, onResume shows a dialog that opens the system settings or the runtime permission
 * request, and cancelling it closes the app. showFragment switches fragments by hiding the shown
 * one, and currentFragment is the state that back handling and applyTabTheme read. Consent is only
 * requested once storage access exists, and gdprRetryPending makes onRestart try again.
 */
package com.excel.viewer.xlsx.reader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityStartBinding;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.BannerAd;
import unnamed.CategoryFragment;
import unnamed.ConsentDebugConfig;
import unnamed.ConsentInfo;
import unnamed.ConsentInfoImpl;
import unnamed.ConsentProvider;
import unnamed.ConsentRequestConfig;
import unnamed.ConsentRequestHandler;
import unnamed.ConsentUpdateFailureListener;
import unnamed.ConsentUpdateSuccessListener;
import unnamed.ConsentUpdateTask;
import unnamed.ContentStartBinding;
import unnamed.ContentLoadedRunnable;
import unnamed.FileItem;
import unnamed.FileCache;
import unnamed.FileScanListener;
import unnamed.FileScanTask;
import unnamed.HomeFragment;
import unnamed.LoaderBinding;
import unnamed.PermissionDialogBinding;
import unnamed.SettingsFragment;
import unnamed.ViewFinder;

public class StartActivity extends AppCompatActivity {

    /**
     * Running file scan; startSplashLoading cancels and replaces it, and onDestroy cancels it.
     */
    public AsyncTask<String, Void, String> splashTask;
    /**
     * showFragment ticks a menu item only when this is non-null.
     */
    public BottomNavigationView bottomNav;
    /**
     * Loaded in onCreate only when storage access is held and null otherwise, so each lifecycle
     * call on it checks for null first.
     */
    public BannerAd bannerAd;
    /**
     * Static, so each onCreate overwrites it with its own loader view; the scan listener toggles
     * it against contentLayout.
     */
    public static RelativeLayout loaderLayout;
    public LinearLayout contentLayout, adLayout;
    /**
     * Set by requestAdConsent just before the consent update is queued.
     */
    public ConsentInfo consentInfo;
    public final HomeFragment homeFragment = new HomeFragment();
    public final Fragment settingsFragment = new SettingsFragment();
    public MenuItem searchMenuItem;
    /**
     * Fragment currently shown; null until the first showFragment, which then adds without hiding
     * anything.
     */
    public Fragment currentFragment = null;
    public ActivityStartBinding binding;
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Set when consent was skipped for lack of storage access; onRestart calls requestAdConsent
     * again while it is true.
     */
    public Boolean gdprRetryPending = false;
    /**
     * getAndSet makes MobileAds.initialize run at most once for this instance.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * -1 means no colour was chosen, and showFragment then leaves the bars of the all-files screen
     * as they are.
     */
    public static int allFilesStatusColor = -1;
    /**
     * Stops this instance from queuing a second consent update.
     */
    public boolean consentRequested = false;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setAppLocale(this);
        // Inflated without a parent; the root is cast to ConstraintLayout when it becomes the
        // content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_start, null, false);

        // Bind the views of activity_start; missingId holds the id looked up last
        int missingId = R.id.adContainerbottomnav;
        // Each lookup sets missingId before searching, so a break leaves binding null with
        // missingId naming the first absent view; if R.id.toolbar is missing, every earlier view
        // was found and the exception names the toolbar.
        findViews:
        {
            LinearLayout adContainerbottomnav = (LinearLayout) ViewFinder.findChildViewById(rootView,
                    R.id.adContainerbottomnav);
            if (adContainerbottomnav == null) {
                break findViews;
            }
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(rootView,
                    R.id.ad_view_container);
            if (adViewContainer == null) {
                break findViews;
            }
            missingId = R.id.content;
            View contentView = ViewFinder.findChildViewById(rootView, R.id.content);
            if (contentView == null) {
                break findViews;
            }
            missingId = R.id.centerloader;
            // The loader and the fragment container are searched inside the content view, not the
            // root.
            View centerloaderView = ViewFinder.findChildViewById(contentView, R.id.centerloader);
            if (centerloaderView == null) {
                break findViews;
            }
            LoaderBinding centerloader = LoaderBinding.bind(centerloaderView);
            missingId = R.id.fragment;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(contentView, R.id.fragment);
            if (fragmentContainer == null) {
                break findViews;
            }
            ContentStartBinding content = new ContentStartBinding((RelativeLayout) contentView, centerloader, fragmentContainer);
            missingId = R.id.layoutads;
            LinearLayout layoutads = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutads);
            if (layoutads == null) {
                break findViews;
            }
            missingId = R.id.nav_view;
            BottomNavigationView navView = (BottomNavigationView) ViewFinder.findChildViewById(rootView,
                    R.id.nav_view);
            if (navView == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break findViews;
            }
            missingId = R.id.txtMessageAds;
            TextView txtMessageAds = (TextView) ViewFinder.findChildViewById(rootView, R.id.txtMessageAds);
            if (txtMessageAds == null) {
                break findViews;
            }
            // Reached only when every lookup succeeded.
            binding = new ActivityStartBinding((ConstraintLayout) rootView, adContainerbottomnav, adViewContainer,
                    content, layoutads, navView, toolbar, txtMessageAds);
        }
        // Fails fast, naming the missing view by its resource name rather than its number.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        setContentView((ConstraintLayout) rootView);
        // The toolbar must be the action bar before applyTabTheme calls getSupportActionBar.
        setSupportActionBar(binding.toolbar);

        // GDPR consent
        requestAdConsent();

        int currentApiVersion = Build.VERSION.SDK_INT;
        final Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.tab_all));
        // The status bar colour is set on every API level; only the navigation bar colour is
        // limited to Android O and above.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
        }

        // Cached so the scan listener and onResume can toggle these views without going through
        // the binding.
        loaderLayout = binding.content.centerloader.root;
        contentLayout = binding.adContainerbottomnav;
        adLayout = binding.layoutads;

        AppUtils.retryCount = 10;
        // The ad manager is created once and reused while its static instance stays set.
        if (AdManager.instance == null) {
            AdManager.init(this);
        }

        boolean isPermissionEnabled = hasStoragePermission();

        // Without storage access the ad area stays gone and bannerAd stays null, so later pause,
        // resume and destroy calls do nothing.
        if (isPermissionEnabled) {
            adLayout.setVisibility(View.VISIBLE);
            // Load banner ad if permissions granted
            bannerAd = AdManager.loadBanner(this, binding.txtMessageAds, binding.adViewContainer, 1);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only handles code 101, the request made from the dialog below Android 11; an empty
        // grantResults, as on an interrupted request, is ignored.
        if (grantResults.length > 0 && requestCode == 101) {
            boolean writeAccepted = true;
            // Each permission is checked again with checkSelfPermission instead of reading
            // grantResults.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    writeAccepted = false;
                    break;
                }
            }
            if (writeAccepted) {
                // Scans only when the cache is empty, so an already-filled list is not loaded
                // again.
                if (FileCache.files.size() == 0) {
                    startSplashLoading();
                }
            } else {
                // Marks a denial so the dialog's OK button opens the app details settings next
                // time instead of asking again; commit writes synchronously.
                SharedPreferences sharedPreferences = getSharedPreferences("UNITEDXLSXREADER",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("askpermissisonDR", true);
                editor.commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.openedFrom = "";
        // Runs on every resume, so coming back from settings with access shows the content, and
        // without access the dialog appears again.
        if (hasStoragePermission()) {
            contentLayout.setVisibility(View.VISIBLE);
            // Already on the UI thread, so runOnUiThread runs the runnable at once.
            runOnUiThread(new ContentLoadedRunnable(this));

            AppUtils.storagePermissionMissing = false;
        } else {
            AppUtils.storagePermissionMissing = true;

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            @SuppressLint("InflateParams")
            final PermissionDialogBinding dialogBinding = PermissionDialogBinding.inflate(LayoutInflater.from(this), null, false);

            builder.setView(dialogBinding.root);

            TextView dialogTitle = dialogBinding.txtTitle;

            TextView txtSettings = dialogBinding.txtMessage;
            txtSettings.setText(getString(R.string.permission_msg));

            dialogTitle.setText(getString(R.string.permission_request));

            AppCompatButton btnOk = dialogBinding.btnOk;
            btnOk.setText(getString(R.string.ok));
            AppCompatButton btnCancel = dialogBinding.btnCancel;
            btnCancel.setVisibility(View.VISIBLE);

            final AlertDialog alertDialog = builder.create();

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();

                    // From Android 11, all-files access is granted on a settings screen, not by a
                    // runtime dialog; the return reaches onActivityResult with code 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            Intent i = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            i.setData(Uri.parse(String.format("package:%s",
                                    getApplicationContext().getPackageName())));

                            startActivityForResult(i, 100);
                        } catch (Exception e) {
                            // Fallback: on Android 11 exactly, the same action is retried with a
                            // package URI built by fromParts, and above it the app details screen
                            // opens; if that also throws, a toast repeats the message.
                            try {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                                    Intent j = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    j.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(j, 100);
                                } else {
                                    Intent s = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    s.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(s, 100);
                                }
                            } catch (Exception e2) {
                                Toast.makeText(StartActivity.this,
                                        StartActivity.this.getResources().getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Below Android 11, after an earlier denial the app settings open;
                        // otherwise WRITE_EXTERNAL_STORAGE is requested with code 101.
                        Boolean permissionAsked = getSharedPreferences("UNITEDXLSXREADER", MODE_PRIVATE)
                                .getBoolean("askpermissisonDR", false);
                        if (permissionAsked) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            // Started without a request code, so the return is seen only through
                            // onStart and onResume.
                            startActivity(i);
                        } else {
                            ActivityCompat.requestPermissions(StartActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                    }
                }
            });

            // Back or a touch outside, which is enabled below, closes the whole task just like the
            // Cancel button.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    alertDialog.dismiss();
                    finishAffinity();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    finishAffinity();
                }
            });

            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }

        // Resumed after the permission branch on every resume.
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Android 11 and above checks all-files access; older versions check WRITE_EXTERNAL_STORAGE.
     * Every storage gate in the activity goes through this.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean resumePermissionStatus = hasStoragePermission();
        // Covers both a first launch with access and a return after granting it;
        // startSplashLoading cancels any running scan, so this and onActivityResult cannot leave
        // two scans going.
        if (resumePermissionStatus && FileCache.files.size() == 0) {
            startSplashLoading();
        }

        // Reload the banner ad when requested
        if (AppUtils.isFirstRun) {
            // One-shot: the flag is cleared first, and an existing banner is destroyed and loaded
            // again once.
            AppUtils.isFirstRun = false;
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = AdManager.loadBanner(this, binding.txtMessageAds, binding.adViewContainer, 2);
            }
        }
    }

    /**
     * Positions 0 to 5 choose the status bar and action bar colours; 0 is white with the light
     * status bar flag so the system icons are drawn dark. Any other position leaves the bars
     * unchanged but still replaces the custom view.
     */
    public void applyTabTheme(int position) {
        View statusBar;
        final ActionBar actionBar = getSupportActionBar();
        if (position == 0) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (position == 1) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tab_excel));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_excel)));
            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (position == 2) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tab_pdf));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_pdf)));
            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (position == 3) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tab_word));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_word)));
            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (position == 4) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tab_ppt));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_ppt)));
            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (position == 5) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tab_txt));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_txt)));
            statusBar = getWindow().getDecorView();
            statusBar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        actionBar.setDisplayShowCustomEnabled(true);

        // A new custom action bar view is inflated on each call and replaces the previous one.
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        final View customView = inflater.inflate(R.layout.actionbar, null);
        final TextView txtreader = (TextView) customView.findViewById(R.id.txtreader);
        final TextView txtallpdf = (TextView) customView.findViewById(R.id.txtallpdf);
        // for home
        if (position == 0) {
            txtreader.setTextColor(Color.parseColor("#307C32"));
            txtallpdf.setTextColor(Color.parseColor("#020202"));
            // tintMenuIcon ignores a null searchMenuItem, as happens before onCreateOptionsMenu
            // runs.
            tintMenuIcon(searchMenuItem, getResources().getColor(R.color.black));
        } else {
            txtreader.setTextColor(Color.parseColor("#FFFFFF"));
            txtallpdf.setTextColor(Color.parseColor("#FFFFFF"));
            // for manage ui
            if (!currentFragment.toString().contains("FragmentPDFOperation")) {
                tintMenuIcon(searchMenuItem, getResources().getColor(R.color.white));
            } else {
                tintMenuIcon(searchMenuItem, getResources().getColor(R.color.black));
            }
        }

        actionBar.setCustomView(customView);

    }

    public void requestAdConsent() {
        // Returns early in this order: no storage access (a retry is flagged), already requested
        // by this instance, or the stored "show_gdpr_messageXLS" preference is true.
        if (!hasStoragePermission()) {
            gdprRetryPending = true;
            return; // wait until the storage permission is granted
        }

        if (consentRequested) {
            return;
        }

        boolean shownFlag = getSharedPreferences("UNITEDXLSXREADER", MODE_PRIVATE)
                .getBoolean("show_gdpr_messageXLS", false);

        if (shownFlag) {
            return;
        }

        ConsentDebugConfig Parameters = new ConsentDebugConfig.Builder(this).build();
        ConsentRequestConfig.Builder builder = new ConsentRequestConfig.Builder();
        builder.debugConfig = Parameters;
        builder.tagForUnderAge = false;
        ConsentRequestConfig params = new ConsentRequestConfig(builder);

        ConsentInfoImpl consentInfoImpl = ConsentProvider.from(this).getConsentInfo();
        consentInfo = consentInfoImpl;
        // Set before the update is queued, so any later call returns at the check above.
        consentRequested = true;

        ConsentUpdateSuccessListener onSuccess = new ConsentUpdateSuccessListener(this);
        ConsentUpdateFailureListener onFailure = ConsentUpdateFailureListener.INSTANCE;
        // The request flag is written under the consent object's own lock.
        synchronized (consentInfoImpl.lock) {
            consentInfoImpl.updateRequested = true;
        }
        // Request the consent info update on the handler's executor
        ConsentRequestHandler requestHandler = consentInfoImpl.requestHandler;
        // The success listener gets this activity; the failure listener is a shared instance.
        requestHandler.executor.execute(new ConsentUpdateTask(requestHandler, this, params, onSuccess, onFailure));

        // Checked right after queuing the update; when ads may be requested, adsInitialized keeps
        // initialisation to one call.
        if (((ConsentInfoImpl) consentInfo).canRequestAds()) {
            if (!adsInitialized.getAndSet(true)) {
                MobileAds.initialize(this);
            }
        }
    }


    public void showFragment(Fragment fragment, final String tag, final int menuItem) {
        try {
            // Fragments are recognised by text in their toString, so a renamed class no longer
            // matches.
            if (fragment.toString().contains("AllFileFragment")) {
                if (allFilesStatusColor != -1) {
                    final Window window = this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(allFilesStatusColor);
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(allFilesStatusColor));

                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_checked},
                                    new int[]{android.R.attr.state_checked}
                            },
                            new int[]{Color.parseColor("#89909C"), allFilesStatusColor}
                    );
                }
            }
            if (fragment.toString().contains("SettingFragment")) {
                final Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.tab_excel));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tab_excel)));

                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                        new int[]{Color.parseColor("#89909C"), Color.parseColor("#307C32")}
                );
            }

            // A fragment that is already added is shown by hiding the current one, not replacing
            // it, so each fragment keeps its views.
            if (fragment.isAdded()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(fragment);
                // commitAllowingStateLoss lets the switch run after the state is saved, at the
                // cost that the change may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                // With no current fragment, as on the first call, the fragment is added with no
                // tag and nothing is hidden.
                if (currentFragment != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(currentFragment);
                    fragmentTransaction.add(R.id.fragment, fragment, tag);
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.fragment, fragment, null);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            currentFragment = fragment;

            if (bottomNav != null) {
                Menu menu = bottomNav.getMenu();
                // menuItem is an index into the bottom menu; onBackPressed passes 0 for home.
                menu.getItem(menuItem).setChecked(true);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A null item or icon does nothing.
     */
    public void tintMenuIcon(MenuItem item, int color) {
        if (item != null) {
            Drawable drawable = item.getIcon();
            if (drawable != null) {
                // mutate gives this icon its own state, so the colour filter does not reach other
                // users of the same drawable.
                drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the settings screens; below Android 11 any return starts a scan, and
        // from Android 11 only when access is now granted.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
                startSplashLoading();
            }
        }
    }

    public final void startSplashLoading() {
        // A running scan is cancelled before a new one starts.
        if (splashTask != null) {
            splashTask.cancel(true);
            splashTask = null;
        }

        // onScanStarted clears FileCache.files and shows the loader; onScanFinished hides it,
        // shows the content and runs the content-loaded runnable.
        splashTask = new FileScanTask(new FileScanListener() {
            @Override
            public void onScanFinished(ArrayList<FileItem> scanPaths) {

                loaderLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);

                StartActivity.this.runOnUiThread(new ContentLoadedRunnable(StartActivity.this));
            }

            @Override
            public void onScanStarted() {

                FileCache.files.clear();
                loaderLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }
        }, this, "", "splash_loading");

        // An AsyncTask runs only once, so each call builds a fresh task.
        splashTask.execute();
    }

    @Override
    public void onBackPressed() {

        // An active selection mode is closed first; otherwise back on home closes the task, and
        // any other screen returns to home with tag "1" and item 0.
        if (CategoryFragment.activeActionMode != null) {
            CategoryFragment.activeActionMode.finish();
        } else {
            if (currentFragment == homeFragment) {
                finishAffinity();
            } else {
                showFragment(homeFragment, "1", 0);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        // Get reference to search menu item
        searchMenuItem = menu.findItem(R.id.menu_search);
        return true;
    }

    @Override
    public void onDestroy() {
        // The banner and the scan are released before the superclass tears down the activity.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (splashTask != null) {
            splashTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_search) {
            Intent intent = new Intent(StartActivity.this, SearchDocumentActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Retries consent after the user comes back, for example from settings with access now
        // granted.
        if (gdprRetryPending) {
            requestAdConsent();
        }
    }

}
