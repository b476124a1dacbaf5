/*
 * Covers the first-run language picker, the settings page and document search across
 * SplashActivity, WelcomeLanguageSelectActivity, StartActivity and SearchDocumentActivity. Each
 * screen's next intent is read from its Robolectric shadow and built into the following activity,
 * so a test walks the same chain of screens a user would. setUp seeds Documents/Report.xlsx and
 * notes.txt and grants storage access, so the home and search lists hold two known files. Tests
 * change the JVM default locale, so the device's locale is kept in a field and restored after each
 * test.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.CategoryFragment;
import unnamed.FileItem;
import unnamed.LaunchCounter;
import unnamed.MenuEntry;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingsSearchTest {
    /**
     * Read when the test instance is created, before the test body changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        // The store flag is static; resetting it here keeps the share test's change from leaking
        // into later tests.
        AppUtils.isSamsungStore = false;
        TestDevice.file("Documents/Report.xlsx", "x");
        TestDevice.file("notes.txt", "x");
        TestDevice.setStorageAccess(true);
    }

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    /**
     * A RecyclerView creates view holders only after measure and layout. The exact 1080x4000 size
     * is tall enough that the tested rows are laid out; a position outside the laid-out area would
     * give a null holder and a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstRunLanguageIsPickedSavedAndApplied() {
        // With French as the default, the picker puts it first in the list of 12 and preselects
        // it.
        Locale.setDefault(Locale.FRENCH);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeLanguageSelectActivity welcome = Robolectric.buildActivity(WelcomeLanguageSelectActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ArrayList<MenuEntry> languages = welcome.languageList;
        assertEquals(12, languages.size());
        assertEquals("fr", languages.get(0).detail);
        assertEquals("fr", welcome.selectedLanguage);

        // German is looked up by its code because the list order depends on the device language; a
        // missing code would run past the end and throw.
        int german = 0;
        while (!languages.get(german).detail.equals("de")) german++;
        row(welcome.recyclerView, german).performClick();
        assertEquals("de", welcome.adapter.selectedCode);
        // Done saves the chosen code through LaunchCounter, starts StartActivity and finishes the
        // picker.
        shadowOf(welcome).clickMenuItem(R.id.action_done);
        assertEquals("de", LaunchCounter.getLanguageCode(welcome));
        assertEquals(StartActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // A second launch skips the picker because a language is now saved, and the splash's
        // resources already use German.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Marking the welcome as shown lets the home screen open directly; idle lets the switch to the
     * settings tab run before the fragment's view is read.
     */
    private static StartActivity openSettings() {
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        StartActivity activity = HomeScreenTest.startHome();
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        TestDevice.idle();
        return activity;
    }

    @Test
    public void settingsShareFeedbackPolicyAndVersion() {
        StartActivity activity = openSettings();
        View settings = activity.settingsFragment.getView();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.txtversion)).getText().toString());

        settings.findViewById(R.id.LLshareapp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the share message followed by a store link that ends with the package
        // name; setting the static store flag switches the link to the other form.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_msg)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=" + activity.getPackageName()));
        AppUtils.isSamsungStore = true;
        settings.findViewById(R.id.LLshareapp).performClick();
        share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("appDetail.as?appId=" + activity.getPackageName()));

        settings.findViewById(R.id.LLfeedback).performClick();
        // Feedback wraps a mail intent in a chooser; its selector carries the mailto URI and the
        // feedback message is the subject.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        assertEquals(activity.getString(R.string.feedback_message), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Policy and more apps both open ACTION_VIEW intents.
        settings.findViewById(R.id.LLpolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        settings.findViewById(R.id.LLmoreapp).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void settingsLanguageDialogSavesAndAppliesTheLanguage() {
        StartActivity activity = openSettings();
        activity.settingsFragment.getView().findViewById(R.id.LLlanguage).performClick();
        TestDevice.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the dialog's list is Spanish, saved below as "es".
        dialog.getListView().performItemClick(null, 2, 2);
        TestDevice.idle();
        assertEquals("es", LaunchCounter.getLanguageCode(activity));
        // Changing the language finishes the home screen and starts it again so the new locale
        // takes effect.
        assertTrue(activity.isFinishing());

        StartActivity home = Robolectric.buildActivity(StartActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TestDevice.idle();
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After the restart only the home fragment and CategoryFragment pages are present, so the
        // settings tab is not brought back.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            assertTrue(page == home.homeFragment || page instanceof CategoryFragment);
        }
        assertTrue(home.binding.navView.getMenu().findItem(R.id.navigation_home).isChecked());
        // The home list still shows the two seeded files after the locale change.
        assertEquals(List.of("Report.xlsx", "notes.txt"), HomeScreenTest.names(HomeScreenTest.page(home, 0)));
    }

    @Test
    public void searchListsMatchesIgnoringCaseOpensThemAndTakesVoice() {
        LaunchCounter.setWelcomeShown(TestDevice.context(), true);
        StartActivity home = HomeScreenTest.startHome();
        shadowOf(home).clickMenuItem(R.id.menu_search);
        SearchDocumentActivity search = Robolectric.buildActivity(SearchDocumentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, search.searchView.getVisibility());

        // Matching ignores case: "rEp" finds Report.xlsx but not notes.txt, and the row shows the
        // name as styled text (a Spanned).
        search.searchView.searchEditText.setText("rEp");
        assertEquals(1, search.results.size());
        assertEquals("Report.xlsx", ((FileItem) search.results.get(0)).name);
        View row = row(search.recyclerView, 0);
        assertTrue(((TextView) row.findViewById(R.id.txtFileName)).getText() instanceof android.text.Spanned);
        row.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("filepath").endsWith("Report.xlsx"));

        // An empty query clears the results instead of listing every file.
        search.searchView.searchEditText.setText("");
        assertEquals(0, search.results.size());

        // The voice button starts speech recognition for a result with request code 735; the
        // result fed back below is used as the query, so "notes" finds notes.txt.
        search.searchView.voiceButton.performClick();
        ShadowActivity.IntentForResult voice = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        assertEquals(735, voice.requestCode);
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("notes")));
        shadowOf(search).receiveResult(voice.intent, Activity.RESULT_OK, spoken);
        assertEquals(1, search.results.size());
        assertEquals("notes.txt", ((FileItem) search.results.get(0)).name);

        // The search bar's back button finishes the whole screen.
        search.searchView.backButton.performClick();
        assertTrue(search.isFinishing());
    }
}
