/*
 * Runs once per process start. It records the launch time, creates the app-open ad manager and
 * sets a launch flag when earlier launches were counted. It then classifies the installing store
 * into the static AppUtils.isSamsungStore and AppUtils.isAmazonStore flags, which other code
 * reads. Every path through the installer check, including the exception path, leaves both flags
 * set.
 */
package com.excel.viewer.xlsx.reader.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.util.List;

import unnamed.AppUtils;
import unnamed.LaunchCounter;

public class App extends MultiDexApplication {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        getCodeCacheDir().setReadOnly();
        // The value is in whole seconds because integer division truncates, so 1,700 ms since the
        // epoch gives 1.
        AppUtils.startTimeSeconds = System.currentTimeMillis()/1000;
        // The manager registers itself for activity and process lifecycle callbacks in its
        // constructor, so creating it here lets it track every activity from the first one.
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager(this);
        }
        // A nonzero count means an earlier launch was recorded. The flag is only ever set to true
        // here, never cleared.
        if (LaunchCounter.getCount(this)!=0)
            LaunchCounter.setFlag(this, true);

        // checking installer package name
        try {
            // A null installer falls back to scanning installed package names. An "amazon"
            // installer leaves isAmazonStore true and returns early. Any exception clears both flags.
            String installer = getPackageManager()
                    .getInstallerPackageName(getPackageName());
            if (installer == null) {
                PackageManager pm = getPackageManager();
                List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
                Boolean isPackageFound = false;
                for (PackageInfo packageInfo : packages) {
                    // This is a substring match on every installed package name, and the first
                    // match ends the scan.
                    if(packageInfo.packageName.contains("samsungapps")){
                        AppUtils.isSamsungStore = true;
                        AppUtils.isAmazonStore = false;
                        isPackageFound = true;
                        break;
                    }
                }

                if(isPackageFound){
                    return;
                }
                AppUtils.isSamsungStore = false;
            }
            else if(installer.contains("amazon")){
                AppUtils.isSamsungStore = false;
                AppUtils.isAmazonStore = true;
                return;
            }
            else if(installer.contains("samsung")){
                AppUtils.isSamsungStore = true;
            }
            else {
                AppUtils.isSamsungStore = false;
            }
            // Reached by the samsung-installer, other-installer and null-without-match paths. All
            // paths that did not return early therefore clear the amazon flag here.
            AppUtils.isAmazonStore = false;
        } catch (Exception e) {
            AppUtils.isSamsungStore = false;
            AppUtils.isAmazonStore = false;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files. It runs after super.attachBaseContext because it needs
        // the attached base context.
        MultiDex.install(this);
    }
}
