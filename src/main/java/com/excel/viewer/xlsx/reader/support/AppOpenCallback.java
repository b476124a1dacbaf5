package com.excel.viewer.xlsx.reader.support;

import unnamed.AppUtils;
import unnamed.v2;
import unnamed.xa2;

/**
 * Handles one show. Without a CompletionListener, it dismisses the manager's loading dialog
 * instead.
 */
public class AppOpenCallback extends xa2 {
    public final AppOpenManager.CompletionListener completionListener;
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager aOpenManager, AppOpenManager.CompletionListener completionListener) {
        this.appOpenManager = aOpenManager;
        this.completionListener = completionListener;
    }

    @Override
    public void D() {
        AppUtils.appOpenAdClicked = true;
    }

    @Override
    public void F(v2 adError) {
        if (completionListener != null) completionListener.onComplete();
        if (completionListener == null) appOpenManager.dismissDialog();
    }

    @Override
    public void H() {
        appOpenManager.showCount += 1;
        appOpenManager.isFullScreenShowing = true;
    }

    @Override
    public void E() {
        // This makes isAdAvailable false until the reload below succeeds.
        appOpenManager.appOpenAd = null;
        appOpenManager.isFullScreenShowing = false;
        if (completionListener != null) completionListener.onComplete();
        appOpenManager.loadAd();
        if (completionListener == null) appOpenManager.dismissDialog();
    }
}
