/*
 * Relays full-screen events of one shown app-open ad back to its AppOpenManager. It counts shows,
 * tracks whether the ad is on screen, drops the used ad and starts the next load after dismissal.
 * With a completion listener that listener is notified; with a null listener the manager's loading
 * dialog is dismissed instead.
 */
package com.excel.viewer.xlsx.reader.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AppUtils;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager.CompletionListener completionListener;
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager aOpenManager, AppOpenManager.CompletionListener completionListener) {
        this.appOpenManager = aOpenManager;
        this.completionListener = completionListener;
    }

    @Override
    public void onAdClicked() {
        // AppOpenManager.onStart reads this static flag, so the next foreground start shows no ad.
        AppUtils.appOpenAdClicked = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (completionListener != null) completionListener.onComplete();
        if (completionListener == null) appOpenManager.dismissDialog();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        appOpenManager.showCount += 1;
        appOpenManager.isFullScreenShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Each ad is shown once. Clearing it makes isAdAvailable false until a new load succeeds.
        appOpenManager.appOpenAd = null;
        appOpenManager.isFullScreenShowing = false;
        if (completionListener != null) completionListener.onComplete();
        // The load can still return early, for example once showCount exceeds 2.
        appOpenManager.loadAd();
        if (completionListener == null) appOpenManager.dismissDialog();
    }
}
