package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k;
import androidx.fragment.app.t;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.excel.viewer.xlsx.reader.R;

/**
 * Home screen with a tab bar over a pager of six file-type pages.
 */
public class HomeFragment extends k {

    public FragmentHomeBinding binding;
    public RelativeLayout rootLayout;
    public XTabLayout tabLayout;
    public FileTypePagerAdapter pagerAdapter;
    public HomeHelper helper;
    public AsyncTask<String, Void, String> loadTask;
    public ViewPager viewPager;
    public MenuItem searchItem;

    public HomeFragment() {

    }

    /**
     * Inflates the layout and binds each required child view. It then sets up tabs, pager and
     * action bar.
     */
    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // i always holds the id currently being looked up, so the exception at the end names the
        // first required view that is missing.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        int i = R.id.centerloader;
        View loaderView = ViewFinder.findChildViewById(inflate, R.id.centerloader);
        if (loaderView != null) {
            CenterLoaderBinding loader = CenterLoaderBinding.bind(loaderView);
            i = R.id.container;
            ViewPager pager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.container);
            if (pager != null) {
                i = R.id.owner_main_container;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.owner_main_container);
                if (linearLayout != null) {
                    i = R.id.tabs;
                    XTabLayout xTabLayout = (XTabLayout) ViewFinder.findChildViewById(inflate, R.id.tabs);
                    if (xTabLayout != null) {
                        i = R.id.txtdivider;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtdivider);
                        if (textView != null) {
                            this.binding = new FragmentHomeBinding((RelativeLayout) inflate, loader, pager, linearLayout, xTabLayout, textView);
                            ((BaseActivity) q()).getSupportActionBar().show();
                            rootLayout = (RelativeLayout) binding.centerloader.loaderLayout;
                            viewPager = binding.container;
                            tabLayout = binding.tabs;
                            tabLayout.setSelectedTabIndicatorColor(K().getColor(R.color.tab_excel));
                            tabLayout.setBackground(ContextUtils.Compat.getDrawable(q(), R.color.white));
                            try {
                                tabLayout.p(K().getColor(R.color.unselecttab), K().getColor(R.color.black));
                            } catch (Exception unused) {
                            }
                            // Files are loaded only when the store is empty. Any earlier task is
                            // cancelled first, so at most one load started here is pending.
                            if (FileStore.files.size() == 0) {
                                AsyncTask<String, Void, String> asyncTask = loadTask;
                                if (asyncTask != null) {
                                    asyncTask.cancel(true);
                                    loadTask = null;
                                }
                                loadTask = new LoadFilesTask(new LoadCallback(this), q(), "", "splash_loading").execute();
                            }
                            // Tabs are shown only once storage access has been granted
                            int visibility = (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                                    : ContextUtils.checkSelfPermission(q(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
                                    ? View.VISIBLE : View.GONE;
                            tabLayout.setVisibility(visibility);


                            pagerAdapter = new FileTypePagerAdapter(q().getSupportFragmentManager());
                            viewPager.setAdapter(pagerAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                            ((BaseActivity) q()).getSupportActionBar().setTitle("");
                            ((BaseActivity) q()).getSupportActionBar().setDisplayShowCustomEnabled(true);
                            View customView = ((LayoutInflater) q().getSystemService("layout_inflater")).inflate(R.layout.actionbar, (ViewGroup) null);
                            ((BaseActivity) q()).getSupportActionBar().setCustomView(customView);
                            // This can run before Z has stored searchItem; the null check in
                            // tintMenuIcon covers that case.
                            applyStatusBarTheme();
                            viewPager.setOnPageChangeListener(new TabListener(this));
                            // The page index comes from the launch counter. ViewPager clamps it to
                            // the valid range, so a large count lands on the last page.
                            viewPager.setCurrentItem(LaunchCounter.getCount(q()));
                            // With six pages, a limit of 6 keeps every page alive instead of
                            // recreating pages on swipe.
                            viewPager.setOffscreenPageLimit(6);
                            A0(true);
                            return inflate;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    /**
     * Colours depend on whether the launch counter is 0. Z uses the same rule and must stay in
     * step with this method.
     */
    public final void applyStatusBarTheme() {
        ((BaseActivity) q()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(K().getColor(R.color.white)));
        MenuItem searchItem;
        int color;
        if (LaunchCounter.getCount(q()) == 0) {
            Window window = q().getWindow();
            // Both branches set the same flag and status bar colour; they differ only in system UI
            // visibility flags and the search icon colour.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(K().getColor(R.color.white));
            q().getWindow().getDecorView().setSystemUiVisibility(12288);
            searchItem = this.searchItem;
            color = K().getColor(R.color.black);
        } else {
            Window window2 = q().getWindow();
            window2.addFlags(Integer.MIN_VALUE);
            window2.setStatusBarColor(K().getColor(R.color.white));
            q().getWindow().getDecorView().setSystemUiVisibility(4096);
            searchItem = this.searchItem;
            color = K().getColor(R.color.white);
        }
        tintMenuIcon(searchItem, color);

    }


    /**
     * Keeps the search item so applyStatusBarTheme can tint it later, and tints it now with the
     * same counter rule.
     */
    @Override
    public void Z(Menu menu, MenuInflater menuInflater) {
        this.searchItem = menu.findItem(R.id.menu_search);
        if (LaunchCounter.getCount(q()) == 0) {
            tintMenuIcon(this.searchItem, K().getColor(R.color.black));
        } else {
            tintMenuIcon(this.searchItem, K().getColor(R.color.white));
        }
    }

    public void tintMenuIcon(MenuItem menuItem, int i) {
        if (menuItem != null) {
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                // mutate gives this icon its own state, so the colour filter does not spread to
                // other drawables loaded from the same resource.
                icon.mutate();
                icon.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public class FileTypePagerAdapter extends t {
        public FileTypePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Tab titles by page index. The order must match the pages, and indices outside 0 to 5 get
         * no title.
         */
        @Override
        public CharSequence c(int i) {
            switch (i) {
                case 0:
                    return HomeFragment.this.P(R.string.all);
                case 1:
                    return HomeFragment.this.P(R.string.excel);
                case 2:
                    return HomeFragment.this.P(R.string.pdf);
                case 3:
                    return HomeFragment.this.P(R.string.word);
                case 4:
                    return HomeFragment.this.P(R.string.ppt);
                case 5:
                    return HomeFragment.this.P(R.string.txt);
                default:
                    return null;
            }
        }

    }

}
