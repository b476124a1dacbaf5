/*
 * Restyles the home screen each time the pager settles on a tab. For indexes 0 to 5 it installs a
 * new custom action-bar view and sets the tab strip, action-bar and status-bar colors, the system
 * UI flags and the search icon tint. It also stores the status color in
 * StartActivity.allFilesStatusColor, records the index with LaunchCounter and notifies the host's
 * helper. Tab 0 uses a white theme and the others use a per-tab color. Any other index only gets
 * the custom view with white titles, and every call ends by finishing CategoryFragment's open
 * action mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.excel.viewer.xlsx.reader.R;
import com.excel.viewer.xlsx.reader.StartActivity;

public class TabColorListener implements ViewPager.OnPageChangeListener {
    /**
     * The fragment whose tab layout, helper, search item and activity are restyled.
     * requireActivity is called on it throughout, so it needs an attached activity whenever pages
     * change.
     */
    public final HomeFragment host;

    public TabColorListener(HomeFragment host) {
        this.host = host;
    }

    /**
     * Scrolling and scroll-state changes need no restyling; only the final selection does.
     */
    public void onPageScrolled(int i, float v, int i1) {
    }

    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Receives the newly selected page index. Tabs 1 to 5 differ only in their color resource and
     * saved index, while tab 0 differs in its indicator, text colors, light status-bar flag and
     * dark search icon.
     */
    @Override
    public void onPageSelected(int i) {

        ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // A fresh actionbar layout is inflated on every selection, recolored and then installed
        // with setCustomView, which replaces the previous view rather than editing it. Custom
        // display is enabled first because the action bar shows a custom view only with that
        // option on.
        View actionBarTab = ((LayoutInflater) this.host.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar, null);

        TextView textView = actionBarTab.findViewById(R.id.txtreader);

        TextView textView1 = actionBarTab.findViewById(R.id.txtallpdf);
        // Tab 0 gives its two titles different colors against its white bar. Every other index,
        // including any past 5, gets two white titles.
        if (i == 0) {
            // The title colors are parsed from fixed hex strings on every call.
            textView.setTextColor(Color.parseColor("#307C32"));
            textView1.setTextColor(Color.parseColor("#020202"));
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView1.setTextColor(Color.parseColor("#FFFFFF"));
        }

        ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setCustomView(actionBarTab);

        // The styling below runs only for indexes 0 to 5. An index outside that range skips
        // straight to the action-mode check.
        if (i == 0) {
            // Tab 0 uses the tab_excel color for its indicator on a white strip, unlike the other
            // tabs, whose strip takes their own color.
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.tab_excel));
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.white));

            // A failure while setting tab text colors is swallowed, so the action bar, status bar,
            // flags and icon are still restyled.
            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab), this.host.getResources().getColor(R.color.black));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.white)));
            Window window = this.host.requireActivity().getWindow();
            // setStatusBarColor only shows with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar takes the same white as the action bar.
            window.setStatusBarColor(this.host.getResources().getColor(R.color.white));

            // The light-status-bar flag gives dark icons on the white bar. The other tabs pass
            // the immersive flag alone, which clears it.
            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Mirrors the status color just set on the window in a static StartActivity field.
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.white);


            // Records 0 as the chosen tab through LaunchCounter; each branch passes its own index.
            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 0);

            // helper may be null, and the tab-change notice is then skipped.
            if (this.host.helper != null) {
                this.host.helper.onTabChanged();

            }

            // Tab 0 tints the search icon black for the white bar; the colored tabs tint it white.
            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.black));
        } else if (i == 1) {
            // Tabs 1 to 5 follow one pattern: a colorPrimary indicator, with the strip, action bar
            // and status bar all in the tab's own color.
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.colorPrimary));
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.tab_excel));

            // Swallowed on failure, as in tab 0.
            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab_new), this.host.getResources().getColor(R.color.selecttab));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.tab_excel)));
            Window window = this.host.requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.host.getResources().getColor(R.color.tab_excel));

            // With the immersive flag alone, the status-bar icons draw light on the colored bar.
            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_excel);

            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 1);

            if (this.host.helper != null) {
                this.host.helper.onTabChanged();
            }

            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.white));
        }
        else if (i == 2) {
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.colorPrimary));
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.tab_pdf));

            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab_new), this.host.getResources().getColor(R.color.selecttab));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.tab_pdf)));
            Window window = this.host.requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.host.getResources().getColor(R.color.tab_pdf));

            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_pdf);


            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_pdf);
            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 2);

            if (this.host.helper != null) {
                this.host.helper.onTabChanged();
            }

            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.white));

        } else if (i == 3) {
            // Here the background is set before the indicator, the reverse of the other tabs. The
            // two calls touch separate properties, so the result is the same.
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.tab_word));
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.colorPrimary));

            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab_new), this.host.getResources().getColor(R.color.selecttab));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.tab_word)));
            Window window = this.host.requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.host.getResources().getColor(R.color.tab_word));

            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_word);

            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_word);
            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 3);

            if (this.host.helper != null) {
                this.host.helper.onTabChanged();
            }
            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.white));

        } else if (i == 4) {
            // Tabs 4 and 5 repeat tab 2's steps with the tab_ppt and tab_txt colors.
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.colorPrimary));
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.tab_ppt));

            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab_new), this.host.getResources().getColor(R.color.selecttab));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.tab_ppt)));
            Window window = this.host.requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.host.getResources().getColor(R.color.tab_ppt));

            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_ppt);


            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_ppt);
            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 4);

            if (this.host.helper != null) {
                this.host.helper.onTabChanged();
            }

            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.white));

        } else if (i == 5) {
            this.host.tabLayout.setSelectedTabIndicatorColor(this.host.getResources().getColor(R.color.colorPrimary));
            this.host.tabLayout.setBackground(ContextCompat.getDrawable(this.host.requireActivity(), R.color.tab_txt));

            try {
                this.host.tabLayout.setTabTextColors(this.host.getResources().getColor(R.color.unselecttab_new), this.host.getResources().getColor(R.color.selecttab));
            } catch (Exception e) {
            }

            ((AppCompatActivity) this.host.requireActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.host.getResources().getColor(R.color.tab_txt)));
            Window window = this.host.requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.host.getResources().getColor(R.color.tab_txt));

            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_txt);


            this.host.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            StartActivity.allFilesStatusColor = this.host.getResources().getColor(R.color.tab_txt);
            LaunchCounter.saveSelectedTab(this.host.requireActivity(), 5);

            if (this.host.helper != null) {
                this.host.helper.onTabChanged();
            }

            this.host.tintMenuIcon(this.host.searchItem, this.host.getResources().getColor(R.color.white));
        }

        // The static field is read into a local once, so the null check and finish act on the same
        // object. Any open action mode ends on every page change, whatever the index.
        ActionMode mode = CategoryFragment.activeActionMode;
        if (mode != null) {
            mode.finish();
        }
    }
}
