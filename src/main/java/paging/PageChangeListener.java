/*
 * Keeps the themes screen's tab strip in step with its pager: whenever the pager selects a page,
 * the tab at the same index is selected, so page positions must match tab indexes one to one.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;

/** The themes pager's page changes: the page's tab is selected. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ThemesActivity activity;
    public final int kind;

    public PageChangeListener(ThemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = activity.getBinding().tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
