/*
 * Shows a language picker. onCreate applies the stored language to the resources, binds the layout
 * by hand, may start loading a native ad behind a shimmer placeholder, and lists twelve languages
 * with the device's language first. The selectedLanguage field is shared state: onCreate seeds it,
 * the adapter's listener overwrites it on each pick, and the done action saves it to shared
 * preferences. That action also marks the welcome as shown and starts StartActivity. The done item
 * exists only after onCreateOptionsMenu inflates menu_done.
 */
package com.excel.viewer.xlsx.reader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.ActivityWelcomeLanguageSelectBinding;
import unnamed.AdListenerAdapter;
import unnamed.AdListenerImpl;
import unnamed.AdLoadTask;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdLoaderClient;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestConverter;
import unnamed.AdRequestData;
import unnamed.AdapterCreator;
import unnamed.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ClientFactory;
import unnamed.ClientRegistry;
import unnamed.ContentBinding;
import unnamed.FeatureFlags;
import unnamed.Flags;
import unnamed.LanguageAdapter;
import unnamed.LaunchCounter;
import unnamed.Logger;
import unnamed.MenuEntry;
import unnamed.NativeAdBinding;
import unnamed.NativeAdLoadedAdapter;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdOptionsParcel;
import unnamed.NetworkUtils;
import unnamed.RemoteAdLoaderBuilder;
import unnamed.SettingsProvider;
import unnamed.ShimmerAdsBinding;
import unnamed.StubAdLoader;
import unnamed.StubAdLoaderBuilder;
import unnamed.ThreadPools;
import unnamed.VideoSettings;
import unnamed.VideoSettingsParcel;
import unnamed.ViewFinder;

public class WelcomeLanguageSelectActivity extends AppCompatActivity {
    public ActivityWelcomeLanguageSelectBinding binding;
    /**
     * Display order for the adapter: the entry matching the device language (if any) comes first,
     * then the rest in fixed list order. It is filled only in onCreate.
     */
    public ArrayList<MenuEntry> languageList = new ArrayList<>();
    public LanguageAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Stays empty until onCreate matches the device language or falls back to "en". The adapter
     * listener then replaces it with each picked code, and the done action saves whatever it holds
     * at that moment.
     */
    public String selectedLanguage = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The stored language is set on the resource configuration before any view is inflated or
        // string read, so the layout and the toolbar title below use that language.
        String language = LaunchCounter.getLanguageCode(this);
        Locale locale = new Locale(language);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);

        // The layout is inflated without a parent and bound by hand. Each required view is looked
        // up under its container, and a missing one aborts creation with a NullPointerException
        // naming its resource id.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome_language_select, null, false);
        View contentView = ViewFinder.findChildViewById(view, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.content)));
        }
        ConstraintLayout llContinue = (ConstraintLayout) ViewFinder.findChildViewById(contentView, R.id.llContinue);
        if (llContinue == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.llContinue)));
        }
        // The native ad view and the shimmer placeholder reuse the same ad_* ids, so each set is
        // searched inside its own container rather than from the content root.
        View nativeHomePage = ViewFinder.findChildViewById(contentView, R.id.native_home_page);
        if (nativeHomePage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.native_home_page)));
        }
        TextView adAttribution = (TextView) ViewFinder.findChildViewById(nativeHomePage, R.id.ad_attribution);
        if (adAttribution == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nativeHomePage.getResources().getResourceName(R.id.ad_attribution)));
        }
        TextView adBody = (TextView) ViewFinder.findChildViewById(nativeHomePage, R.id.ad_body);
        if (adBody == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nativeHomePage.getResources().getResourceName(R.id.ad_body)));
        }
        Button adCallToAction = (Button) ViewFinder.findChildViewById(nativeHomePage, R.id.ad_call_to_action);
        if (adCallToAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nativeHomePage.getResources().getResourceName(R.id.ad_call_to_action)));
        }
        TextView adHeadline = (TextView) ViewFinder.findChildViewById(nativeHomePage, R.id.ad_headline);
        if (adHeadline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nativeHomePage.getResources().getResourceName(R.id.ad_headline)));
        }
        ImageView adIcon = (ImageView) ViewFinder.findChildViewById(nativeHomePage, R.id.ad_icon);
        if (adIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nativeHomePage.getResources().getResourceName(R.id.ad_icon)));
        }
        // The looked-up container is itself the ad view, so the same object is passed both as the
        // first and the last binding argument.
        NativeAdView nativeAdView = (NativeAdView) nativeHomePage;
        NativeAdBinding nativeAdBinding = new NativeAdBinding(nativeAdView, adAttribution, adBody, adCallToAction,
                adHeadline, adIcon, nativeAdView);
        RecyclerView languageRecycler = (RecyclerView) ViewFinder.findChildViewById(contentView, R.id.recycler_view);
        if (languageRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.recycler_view)));
        }
        View shimmerHomePage = ViewFinder.findChildViewById(contentView, R.id.shimmer_native_home_page);
        if (shimmerHomePage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.shimmer_native_home_page)));
        }
        TextView shimmerAttribution = (TextView) ViewFinder.findChildViewById(shimmerHomePage, R.id.ad_attribution);
        if (shimmerAttribution == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerHomePage.getResources().getResourceName(R.id.ad_attribution)));
        }
        TextView shimmerBody = (TextView) ViewFinder.findChildViewById(shimmerHomePage, R.id.ad_body);
        if (shimmerBody == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerHomePage.getResources().getResourceName(R.id.ad_body)));
        }
        Button shimmerCallToAction = (Button) ViewFinder.findChildViewById(shimmerHomePage, R.id.ad_call_to_action);
        if (shimmerCallToAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerHomePage.getResources().getResourceName(R.id.ad_call_to_action)));
        }
        TextView shimmerHeadline = (TextView) ViewFinder.findChildViewById(shimmerHomePage, R.id.ad_headline);
        if (shimmerHeadline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerHomePage.getResources().getResourceName(R.id.ad_headline)));
        }
        ImageView shimmerIcon = (ImageView) ViewFinder.findChildViewById(shimmerHomePage, R.id.ad_icon);
        if (shimmerIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerHomePage.getResources().getResourceName(R.id.ad_icon)));
        }
        LinearLayout shimmerLayout = (LinearLayout) shimmerHomePage;
        ShimmerAdsBinding shimmerAdsBinding = new ShimmerAdsBinding(shimmerLayout, shimmerAttribution, shimmerBody,
                shimmerCallToAction, shimmerHeadline, shimmerIcon, shimmerLayout);
        ShimmerFrameLayout shimmerAds = (ShimmerFrameLayout) ViewFinder.findChildViewById(contentView, R.id.shimmerads);
        if (shimmerAds == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.shimmerads)));
        }
        ContentBinding contentBinding = new ContentBinding((ConstraintLayout) contentView, llContinue, nativeAdBinding,
                languageRecycler, shimmerAdsBinding, shimmerAds);
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        CoordinatorLayout root = (CoordinatorLayout) view;
        this.binding = new ActivityWelcomeLanguageSelectBinding(root, contentBinding, toolbar, 2);
        setContentView(root);

        // Must run before getSupportActionBar() is used further down; otherwise that call returns
        // null and setTitle throws.
        setSupportActionBar(this.binding.toolbar);

        AppUtils.initMobileAds(this);
        // The window flag is added before the status bar color is set from tab_excel, and the
        // decor view is switched to sticky immersive mode.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.tab_excel));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The ad branch runs only when ads are not disabled and a network is available. Otherwise
        // the continue area is removed from the layout instead.
        if (!AppUtils.adsDisabled && NetworkUtils.isOnline(this)) {
            // INVISIBLE rather than GONE keeps the ad view's space reserved while the shimmer
            // placeholder is shown and animated.
            this.binding.content.nativeAd.nativeAdView.setVisibility(View.INVISIBLE);
            this.binding.content.shimmerAds.setVisibility(View.VISIBLE);
            this.binding.content.shimmerAds.startShimmer();
            if (NetworkUtils.isOnline(this)) {
                String nativeLanguageId = getString(R.string.native_language_id);
                ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                // Throws a NullPointerException here if the registry holds no client factory,
                // before any loader is built.
                Objects.requireNonNull(clientFactory);
                RemoteAdLoaderBuilder remoteBuilder = new AdLoaderBuilderCall(clientFactory, this,
                        nativeLanguageId, adapterCreator).call(this, false);
                VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
                videoBuilder.startMuted = false;
                VideoSettings videoSettings = new VideoSettings(videoBuilder);
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
                // Each builder call is wrapped on its own, so a RemoteException in one only logs a
                // warning and the rest of the setup and the load still go ahead.
                try {
                    remoteBuilder.addOnNativeAdLoadedListener(new NativeAdLoadedAdapter(loadedListener));
                } catch (RemoteException e) {
                    Logger.warn("Failed to add google native ad listener", e);
                }
                try {
                    remoteBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, true, 1,
                            new VideoSettingsParcel(videoSettings), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    Logger.warn("Failed to specify native ad options", e);
                }
                AdListenerImpl adListener = new AdListenerImpl(this);
                try {
                    remoteBuilder.setAdListener(new AdListenerAdapter(adListener));
                } catch (RemoteException e) {
                    Logger.warn("Failed to set AdListener.", e);
                }
                // If building the remote loader fails, a loader around a stub is used instead.
                // That way adLoader is always assigned and the request steps below still run.
                AdLoaderClient adLoader;
                try {
                    adLoader = new AdLoaderClient(this, remoteBuilder.build(), AdRequestConverter.instance);
                } catch (RemoteException e) {
                    Logger.error("Failed to build AdLoader.", e);
                    StubAdLoaderBuilder stubBuilder = new StubAdLoaderBuilder();
                    adLoader = new AdLoaderClient(this, new StubAdLoader(stubBuilder), AdRequestConverter.instance);
                }
                // The request marks one fixed device id as a test device before being frozen into
                // the request data.
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData adRequest = new AdRequestData(requestBuilder);

                // Runs before the preload flags are read below, where the settings map is looked
                // up by Flags.preloadEnabled.
                Flags.initialize(adLoader.context);
                // Load on a background thread when preloading is enabled, otherwise load right away
                if (((Boolean) FeatureFlags.adPreload.getValue()).booleanValue()
                        && ((Boolean) SettingsProvider.settings.flags.get(Flags.preloadEnabled)).booleanValue()) {
                    // The background task gets the loader and request. The direct path converts
                    // the request with the loader's converter and calls loadAd on this thread,
                    // logging a RemoteException rather than throwing.
                    ThreadPools.background.execute(new AdLoadTask(adLoader, adRequest, 2));
                } else {
                    try {
                        adLoader.remoteLoader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                        Logger.error("Failed to load ad.", e);
                    }
                }
            }
        } else {
            this.binding.content.llContinue.setVisibility(View.GONE);
        }
        this.recyclerView = this.binding.content.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.lang_option));
        recyclerView = this.binding.content.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // Matching below uses the default locale's language code, not the stored code applied to
        // the resources above.
        String lan_country = Locale.getDefault().getLanguage();

        // Two identical twelve-entry lists are built: the first only to find the device-language
        // entry, the second to append every other entry after it.
        ArrayList<MenuEntry> languages = new ArrayList<>();
        ArrayList<MenuEntry> intialLanguages = new ArrayList<>();
        intialLanguages.add(AppUtils.createEntry(0, "English", "Default", "en"));
        intialLanguages.add(AppUtils.createEntry(1, "Russian", "русский", "ru"));
        intialLanguages.add(AppUtils.createEntry(2, "Spanish", "Española", "es"));
        intialLanguages.add(AppUtils.createEntry(3, "French", "français", "fr"));
        intialLanguages.add(AppUtils.createEntry(4, "Indonesian", "bahasa Indonesia", "in"));
        intialLanguages.add(AppUtils.createEntry(5, "Portuguese", "português", "pt"));
        intialLanguages.add(AppUtils.createEntry(6, "German", "Deutsche", "de"));
        intialLanguages.add(AppUtils.createEntry(7, "Korean", "한국어", "ko"));
        intialLanguages.add(AppUtils.createEntry(8, "Hindi", "हिंदी", "hi"));
        intialLanguages.add(AppUtils.createEntry(9, "Japanese", "日本語", "ja"));
        intialLanguages.add(AppUtils.createEntry(10, "Vietnamese", "Tiếng Việt", "vi"));
        intialLanguages.add(AppUtils.createEntry(11, "Italian", "Italiana", "it"));


        languages.addAll(intialLanguages);

        // Scans from the last entry back and stops at the first match, so at most one entry is put
        // at the head of languageList. With no match, selectedLanguage stays empty.
        for (int i = languages.size() - 1; i >= 0; i--) {
            if (lan_country.equals(languages.get(i).detail)) {
                selectedLanguage = lan_country;
                this.languageList.add(languages.get(i));
                break;
            }
        }

        languages.clear();
        ArrayList<MenuEntry> secondaryLanguages = new ArrayList<>();
        secondaryLanguages.add(AppUtils.createEntry(0, "English", "Default", "en"));
        secondaryLanguages.add(AppUtils.createEntry(1, "Russian", "русский", "ru"));
        secondaryLanguages.add(AppUtils.createEntry(2, "Spanish", "Española", "es"));
        secondaryLanguages.add(AppUtils.createEntry(3, "French", "français", "fr"));
        secondaryLanguages.add(AppUtils.createEntry(4, "Indonesian", "bahasa Indonesia", "in"));
        secondaryLanguages.add(AppUtils.createEntry(5, "Portuguese", "português", "pt"));
        secondaryLanguages.add(AppUtils.createEntry(6, "German", "Deutsche", "de"));
        secondaryLanguages.add(AppUtils.createEntry(7, "Korean", "한국어", "ko"));
        secondaryLanguages.add(AppUtils.createEntry(8, "Hindi", "हिंदी", "hi"));
        secondaryLanguages.add(AppUtils.createEntry(9, "Japanese", "日本語", "ja"));
        secondaryLanguages.add(AppUtils.createEntry(10, "Vietnamese", "Tiếng Việt", "vi"));
        secondaryLanguages.add(AppUtils.createEntry(11, "Italian", "Italiana", "it"));


        languages.addAll(secondaryLanguages);

        // Appends every entry whose detail differs from selectedLanguage, skipping the one already
        // placed first. For example, if the device language matches the French entry, the list
        // becomes French, English, Russian, Spanish, Indonesian and so on. With no match, all
        // twelve are appended in order unless an entry's detail is empty.
        for (int j = 0; j < languages.size(); j++) {
            if (!this.selectedLanguage.equals(languages.get(j).detail)) {
                languageList.add(languages.get(j));
            }
        }
        // With no device match, the code falls back to "en", so the adapter starts with a
        // non-empty code.
        if (this.selectedLanguage.equals("")) {
            this.selectedLanguage = "en";
        }
        // The adapter gets the current code and the ordered list. Its listener writes each picked
        // code back into selectedLanguage, which is what the done action saves.
        this.adapter = new LanguageAdapter(this.selectedLanguage, this.languageList, this, new LanguageAdapter.Listener() {
            public void onLanguageSelected(String code) { selectedLanguage = code; }
        });
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that supplies action_done, the only item handled specially below.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item falls through to the default handling.
        if (menuItem.getItemId() != R.id.action_done) {
            return super.onOptionsItemSelected(menuItem);
        }

        // Marks the welcome flow as shown before the chosen code is saved.
        LaunchCounter.setWelcomeShown(this, Boolean.TRUE);
        // commit() writes synchronously, so the language is stored before StartActivity starts and
        // reads it.
        SharedPreferences.Editor edit = getSharedPreferences("UNITEDXLSXREADER", MODE_PRIVATE).edit();
        edit.putString("LaunageCodeReadPDF", selectedLanguage);
        edit.commit();
        startActivity(new Intent(this, StartActivity.class));
        // finishAffinity closes this activity and the ones beneath it in its task with the same
        // affinity, so Back from StartActivity does not return here.
        finishAffinity();
        return true;
    }

}
