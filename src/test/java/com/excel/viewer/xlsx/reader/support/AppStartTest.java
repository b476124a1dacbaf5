/*
 * Tests process start and the rules for app-open ads. App.onCreate must create and register an
 * AppOpenManager that records the current activity, and it must set the Samsung and Amazon store
 * flags from the installer name. The AppOpenManager must treat an ad older than four hours as
 * unavailable and stop loading once two loads have failed. setUp resets the static counters and
 * flags, since they outlive each test in the process.
 */
package com.excel.viewer.xlsx.reader.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private App app;

    @Before
    public void setUp() {
        // Robolectric has already run onCreate for this application, so appOpenManager is set
        // before the test touches it.
        app = (App) RuntimeEnvironment.getApplication();
        AppOpenManager.failedLoadCount = 0;
        AppUtils.appOpenLoadSkipped = false;
        AppUtils.adsDisabled = false;
    }

    private void startWithInstaller(String installer) {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
        // Calls onCreate again by hand so it reads the installer name just set. The test later
        // checks that the first manager is kept.
        app.onCreate();
    }

    @Test
    public void processStartRegistersAppOpenManagerAndReadsInstaller() {
        AppOpenManager manager = app.appOpenManager;
        assertNotNull(manager);
        LifecycleRegistry processLifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A count above zero shows that start-up added an observer to the process lifecycle.
        assertTrue(processLifecycle.getObserverCount() > 0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Building and resuming any activity is enough for the manager to record it as current.
        assertSame(activity, manager.currentActivity);

        startWithInstaller("com.sec.android.app.samsungapps");
        assertTrue(AppUtils.isSamsungStore);
        assertFalse(AppUtils.isAmazonStore);
        startWithInstaller("com.amazon.venezia");
        assertFalse(AppUtils.isSamsungStore);
        assertTrue(AppUtils.isAmazonStore);
        // A null installer clears both flags, so each start recomputes them instead of keeping
        // earlier values.
        startWithInstaller(null);
        assertFalse(AppUtils.isSamsungStore);
        assertFalse(AppUtils.isAmazonStore);
        assertSame(manager, app.appOpenManager);
    }

    @Test
    public void appOpenAdRules() {
        AppOpenManager manager = new AppOpenManager(app);
        // Any non-null ad object will do; with it set, availability depends only on loadTime.
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
            }
        };
        // 4 × 3,600,000 ms is 14,400,000 ms, so a load time four hours and one second ago is just
        // past the limit and gives false. A load time of now gives true.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L - 1000;
        assertFalse(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis();
        assertTrue(manager.isAdAvailable());

        manager.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.loadAd();
        // loadAd marks loading at once. Its result comes back through the main looper, so idling
        // ends the load without counting a failure.
        assertTrue(manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoadingAd);
        assertEquals(0, AppOpenManager.failedLoadCount);

        // Calling the stored callback directly records two failed loads, each adding one to the
        // static failedLoadCount.
        manager.loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error."));
        manager.loadCallback.onAdFailedToLoad(new LoadAdError(0, "Internal error."));
        assertEquals(2, AppOpenManager.failedLoadCount);
        AppOpenAd.AppOpenAdLoadCallback lastCallback = manager.loadCallback;
        // With two failures counted, loadAd neither starts a load nor replaces the callback.
        manager.loadAd();
        assertFalse(manager.isLoadingAd);
        assertSame(lastCallback, manager.loadCallback);
    }
}
