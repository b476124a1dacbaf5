/*
 * Builds the home screen: it inflates the layout, checks that every required child view exists,
 * starts a file scan when the shared file cache is empty, and wires a six-page pager to a tab
 * strip. It also takes over the action bar and status bar. The stored launch counter decides both
 * the first page shown and whether the search icon is tinted black or white. The search menu item
 * is shared state: onCreateOptionsMenu stores it, and applyStatusBarTheme reads it to tint the
 * icon.
 */
package unnamed;

import android.content.Context;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.excel.viewer.xlsx.reader.R;

public class HomeFragment extends Fragment {

    /**
     * Holds the checked views; assigned only once all five child lookups succeed.
     */
    public FragmentHomeBinding binding;
    public RelativeLayout rootLayout;
    public XTabLayout tabLayout;
    public FileTypePagerAdapter pagerAdapter;
    /**
     * Not assigned anywhere in this class.
     */
    public TabChangeHelper.Callback helper;
    public AsyncTask<String, Void, String> loadTask;
    public ViewPager viewPager;
    /**
     * Set by onCreateOptionsMenu; null until the menu has been created.
     */
    public MenuItem searchItem;

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // first missing view.
        int i = R.id.centerloader;
        View loaderView = ViewFinder.findChildViewById(inflate, R.id.centerloader);
        if (loaderView != null) {
            LoaderBinding loader = LoaderBinding.bind(loaderView);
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
                            ((AppCompatActivity) requireActivity()).getSupportActionBar().show();
                            rootLayout = (RelativeLayout) binding.centerloader.root;
                            viewPager = binding.container;
                            tabLayout = binding.tabs;
                            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_excel));
                            tabLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.white));
                            // A failure while setting tab text colours is ignored, so the tabs
                            // still appear with their default colours.
                            try {
                                tabLayout.setTabTextColors(getResources().getColor(R.color.unselecttab), getResources().getColor(R.color.black));
                            } catch (Exception unused) {
                            }
                            // The scan starts only when no files are cached yet; any earlier task
                            // is cancelled first so that two scans never run at once.
                            if (FileCache.files.size() == 0) {
                                AsyncTask<String, Void, String> asyncTask = loadTask;
                                if (asyncTask != null) {
                                    asyncTask.cancel(true);
                                    loadTask = null;
                                }
                                // The result is delivered to this fragment through LoadCallback.
                                loadTask = new FileScanTask(new LoadCallback(this), requireActivity(), "", "splash_loading").execute();
                            }
                            // Tabs are shown only once storage access has been granted
                            int visibility = (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                                    : ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
                                    ? View.VISIBLE : View.GONE;
                            tabLayout.setVisibility(visibility);


                            // Uses the activity's fragment manager, so the page fragments are
                            // registered with the activity and not with this fragment.
                            pagerAdapter = new FileTypePagerAdapter(requireActivity().getSupportFragmentManager());
                            viewPager.setAdapter(pagerAdapter);
                            // Tab labels come from the adapter's getPageTitle, one tab for each of
                            // the six pages.
                            tabLayout.setupWithViewPager(viewPager);
                            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("");
                            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
                            // With a null parent, layout parameters declared on the root of the
                            // inflated view are not applied.
                            View customView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar, (ViewGroup) null);
                            ((AppCompatActivity) requireActivity()).getSupportActionBar().setCustomView(customView);
                            // This can run before onCreateOptionsMenu has stored searchItem; the
                            // null check in tintMenuIcon covers that case.
                            applyStatusBarTheme();
                            viewPager.setOnPageChangeListener(new TabColorListener(this));
                            // The launch count is used as the starting page index, and ViewPager
                            // clamps it to the valid range: a count of 0 opens the all-files tab,
                            // and a count of 9 opens page 5.
                            viewPager.setCurrentItem(LaunchCounter.getCount(requireActivity()));
                            // With six pages, a limit of 6 keeps every page alive, so switching
                            // tabs never recreates a page fragment.
                            viewPager.setOffscreenPageLimit(6);
                            // Without this call the framework never invokes onCreateOptionsMenu,
                            // and searchItem stays null.
                            setHasOptionsMenu(true);
                            return inflate;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; for example, if the tab strip is missing, i
        // equals R.id.tabs and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    /**
     * Colours depend on whether the launch counter is 0. onCreateOptionsMenu uses the same rule
     * and must stay in step with this method.
     */
    public final void applyStatusBarTheme() {
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        MenuItem searchItem;
        int color;
        if (LaunchCounter.getCount(requireActivity()) == 0) {
            Window window = requireActivity().getWindow();
            // This flag must be set for the status bar colour set on the next line to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            // The light-status-bar flag makes the system draw dark status icons, so they stay
            // visible against the white bar.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            searchItem = this.searchItem;
            color = getResources().getColor(R.color.black);
        } else {
            Window window2 = requireActivity().getWindow();
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.setStatusBarColor(getResources().getColor(R.color.white));
            // Without the light-status-bar flag the system draws light status icons.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            searchItem = this.searchItem;
            color = getResources().getColor(R.color.white);
        }
        tintMenuIcon(searchItem, color);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // findItem returns null when the menu has no such item, and tintMenuIcon accepts that.
        this.searchItem = menu.findItem(R.id.menu_search);
        if (LaunchCounter.getCount(requireActivity()) == 0) {
            tintMenuIcon(this.searchItem, getResources().getColor(R.color.black));
        } else {
            tintMenuIcon(this.searchItem, getResources().getColor(R.color.white));
        }
    }

    /**
     * Tints the item's icon in place; a null item or an item without an icon is left untouched.
     */
    public void tintMenuIcon(MenuItem menuItem, int i) {
        if (menuItem != null) {
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                // mutate gives this drawable its own state, so the colour filter does not spread
                // to other drawables loaded from the same resource.
                icon.mutate();
                // SRC_ATOP paints the colour only where the icon is opaque, so its shape and
                // transparency are kept.
                icon.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Maps each pager position to a new CategoryFragment filtered by document type;
     * FragmentPagerAdapter asks for a position only when no fragment is already attached for it.
     */
    public class FileTypePagerAdapter extends FragmentPagerAdapter {
        public FileTypePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle args = new Bundle();
            // The position indexes the type array directly; for example, position 2 passes "pdf",
            // and getPageTitle labels that same position with the pdf string.
            args.putString("type", new String[]{"all", "xls", "pdf", "doc", "ppt", "txt"}[i]);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the length of the type array and the number of title cases, or getItem
            // would index past the array.
            return 6;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            switch (i) {
                case 0:
                    return HomeFragment.this.getString(R.string.all);
                case 1:
                    return HomeFragment.this.getString(R.string.excel);
                case 2:
                    return HomeFragment.this.getString(R.string.pdf);
                case 3:
                    return HomeFragment.this.getString(R.string.word);
                case 4:
                    return HomeFragment.this.getString(R.string.ppt);
                case 5:
                    return HomeFragment.this.getString(R.string.txt);
                default:
                    return null;
            }
        }

    }

}
