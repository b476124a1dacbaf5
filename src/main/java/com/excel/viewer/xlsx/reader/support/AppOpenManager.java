/*
 * Loads and shows app-open ads when the app process returns to the foreground. Activity callbacks
 * keep currentActivity pointing at the started or resumed activity. The process ON_START event
 * drives onStart, which either shows a cached, unexpired ad behind a blocking dialog or starts a
 * load. loadAd stores a successful result with its timestamp. AppOpenCallback then updates
 * showCount and isFullScreenShowing and requests the next ad after dismissal. State is shared
 * through public fields and static AppUtils flags.
 */
package com.excel.viewer.xlsx.reader.support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.excel.viewer.xlsx.reader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.AppUtils;
import unnamed.EnvironmentFlags;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Dialog loadingDialog;
    /**
     * This count is static, so it is shared by all instances. Only failures other than no-fill
     * raise it, and only a successful load resets it to 0.
     */
    public static int failedLoadCount = 0;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * This is set to null when any activity is destroyed, even one that is not the current one.
     */
    public Activity currentActivity;

    public interface CompletionListener {
        void onComplete();
    }

    public String adUnitId = "";
    public AppOpenAd appOpenAd = null;
    public final Application application;
    public boolean isFullScreenShowing = false;
    /**
     * AppOpenCallback increments this for each ad shown. loadAd stops once it exceeds 2, so no ad
     * is loaded after the third show.
     */
    public int showCount = 0;
    public boolean isLoadingAd = false;
    /**
     * Holds the epoch time in milliseconds of the last successful load, and isAdAvailable uses it
     * for expiry.
     */
    public long loadTime = 0;

    public AppOpenManager(Application app) {
        application = app;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = application.getResources().getString(R.string.app_open_ads);
    }

    public void loadAd() {
        // These guards return without setting isLoadingAd, so the next onStart can try again.
        if (currentActivity == null) return;
        if (!EnvironmentFlags.isAllowed(currentActivity)) return;
        if (showCount > 2) return;
        if (failedLoadCount >= 2) return;
        // appOpenLoadSkipped is a skip-once flag. On the splash or intermediate screen, the
        // first call sets it and returns. The next call clears it and goes on to load.
        if (AppUtils.appOpenLoadSkipped) {
            AppUtils.appOpenLoadSkipped = false;
        } else if (currentActivity.toString().contains("SplashActivity")
                || currentActivity.toString().contains("ReadIntermediateDocumentActivity")) {
            if (!AppUtils.appOpenLoadSkipped) {
                AppUtils.appOpenLoadSkipped = true;
                return;
            }
        }
        // The ads SDK is initialised before every request, not just once.
        AppUtils.initMobileAds(currentActivity);
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        failedLoadCount = 0;
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        isLoadingAd = false;
                        // No-fill responses are not counted. Two other failures block all further
                        // loads for the rest of the process, because only onAdLoaded resets the
                        // count and it can no longer run.
                        if (loadAdError.getCode() != AdRequest.ERROR_CODE_NO_FILL) failedLoadCount += 1;
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        // This is set only after the request is issued. While it is true, onStart returns early
        // and does not start a second load.
        isLoadingAd = true;
    }

    public boolean isAdAvailable() {
        // 4 * 3600000 ms is 14,400,000 ms, or 4 hours. An ad loaded 3 h 59 min ago is still
        // usable, but one loaded 4 h ago is not.
        return appOpenAd != null && (new Date().getTime() - loadTime < 4 * 3600000L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    public void dismissDialog() {
        try {
            // The field is cleared only when the dialog was showing. A dialog that is no longer
            // showing stays referenced until it is replaced.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // These checks run before the click and first-run flags are consumed. If a load is in
        // progress, those flags survive until a later start.
        if (isFullScreenShowing) return;
        if (AppUtils.adsDisabled) return;
        if (isLoadingAd) return;
        // Each flag skips one start, and both are cleared together. AppOpenCallback sets
        // appOpenAdClicked in onAdClicked, so the start that follows shows nothing.
        if (AppUtils.appOpenAdClicked || AppUtils.isFirstRun) {
            AppUtils.appOpenAdClicked = false;
            AppUtils.isFirstRun = false;
            return;
        }
        if (isAdAvailable()) {
            // These returns leave the cached ad in place for a later start and do not start a
            // load.
            if (currentActivity == null || AppUtils.storagePermissionMissing || EnvironmentFlags.isBlocked)
                return;
            if (currentActivity.toString().contains("SplashActivity")
                    || currentActivity.toString().contains("ReadIntermediateDocumentActivity"))
                return;
            if (currentActivity.toString().contains("WelcomeLanguageSelectActivity"))
                return;
            if (appOpenAd != null) {
                // A full-screen dialog in the app theme covers the activity while the ad opens.
                // Touch and back cannot cancel it, so only AppOpenCallback closes it.
                loadingDialog = new Dialog(currentActivity, R.style.AppTheme);
                loadingDialog.setContentView(R.layout.layout_welcome_back);
                TextView txtMsg = loadingDialog.findViewById(R.id.txtMsg);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // The callback has a null listener, so it dismisses this dialog when the ad fails
                // to show or is dismissed.
                AppOpenCallback fullScreenContentCallback =
                        new AppOpenCallback(this, null);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }
        } else {
            // Runs when there is no ad or the cached one is older than 4 hours. A successful load
            // replaces the expired ad.
            loadAd();
        }
    }
}
