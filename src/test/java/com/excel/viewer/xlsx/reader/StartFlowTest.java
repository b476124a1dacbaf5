/*
 * Checks the app's start flow. The launcher intent opens SplashActivity, which finishes at once
 * and starts the language screen on a first run, and StartActivity once the welcome flag is
 * stored. Each launch builds a new splash and reads the activity it started.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LaunchCounter;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        TestDevice.reset();
    }

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheLanguageScreenThenHome() {
        Intent intent = TestDevice.context().getPackageManager()
                .getLaunchIntentForPackage(TestDevice.context().getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(WelcomeLanguageSelectActivity.class.getName(), launch().getComponent().getClassName());

        // The flag is stored through LaunchCounter, so the second splash reads it and goes
        // straight to StartActivity.
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        assertEquals(StartActivity.class.getName(), launch().getComponent().getClassName());
    }
}
