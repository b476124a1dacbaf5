/*
 * Checks two app-wide rules under Robolectric: how SizeFormatter renders counts, byte sizes and
 * dates for each country, and when EnvironmentFlags lets a banner ad load. Both tests change
 * static state, so setUp and tearDown reset it around each test.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import unnamed.AppUtils;
import unnamed.EnvironmentFlags;
import unnamed.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {
    /**
     * Captured when the test instance is built, before any test changes the default, so tearDown
     * can put the JVM's own zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        TestDevice.reset();
        // The flag is static and would otherwise carry over from an earlier test that set it.
        AppUtils.adsDisabled = false;
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        AppUtils.adsDisabled = false;
    }

    @Test
    public void sizesAndDatesFollowTheUnitAndTheCountry() {
        SizeFormatter formatter = new SizeFormatter(1);
        // Zero is shown bare with no unit. 512 is below one 1024-byte unit, so it keeps "B".
        assertEquals("0", formatter.formatCount(0));
        assertEquals("512 B", formatter.formatCount(512));
        // 1536 / 1024 = 1.5, so one decimal is shown. 5 * 1024 * 1024 divides to exactly 5, so no
        // decimal is shown.
        assertEquals("1.5 KB", formatter.formatSize(1536));
        assertEquals("5 MB", formatter.formatSize(5L * 1024 * 1024));

        // Fixing the default zone to UTC makes the expected strings the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        long date = 1700000000000L;
        assertEquals("11/14/2023", formatter.formatDate(date, formatter.getZone("US")));
        assertEquals("2023/11/14", formatter.formatDate(date, formatter.getZone("JP")));
        assertEquals("14/11/2023", formatter.formatDate(date, formatter.getZone("DE")));
        // Unlike the zone-based overload, the FR pattern also carries hours and minutes.
        assertEquals("14/11/2023 22:13", formatter.formatDate(date, formatter.getDatePattern("FR")));
    }

    @Test
    public void adsLoadOnlyWhileOnAndOnline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(EnvironmentFlags.isAllowed(activity));
        AppUtils.adsDisabled = true;
        assertFalse(EnvironmentFlags.isAllowed(activity));
        AppUtils.adsDisabled = false;

        // With the flag cleared again, removing the active network shows the online condition on
        // its own.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(EnvironmentFlags.checkEnabled(activity));
        assertFalse(EnvironmentFlags.isAllowed(activity));
        TextView message = new TextView(activity);
        FrameLayout container = new FrameLayout(activity);
        // When ads are not allowed, no ad is returned and the container is hidden rather than left
        // as an empty slot.
        assertNull(EnvironmentFlags.loadBannerAd(activity, message, container, 1));
        assertEquals(View.GONE, container.getVisibility());
    }
}
