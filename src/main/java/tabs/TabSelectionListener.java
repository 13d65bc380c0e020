/*
 * TabLayout calls this on each change of selection, and paint restyles both the tab chosen and the
 * tab left, using the activity's resources, so the look follows the selection without the activity
 * tracking it. Tapping the current tab again changes nothing.
 */
package tabs;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.inside.aafontskeyboard.ColorResources;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;

/** The themes tabs' colours: the selected tab white on bg_selected_theme_tab, the others colorPrimary on bg_selected_theme_normal. */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ThemesActivity activity;
    public final int kind;

    public TabSelectionListener(ThemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        paint(tab, ColorResources.white, DrawableResourceIds.bg_selected_theme_tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        paint(tab, ColorResources.colorPrimary, DrawableResourceIds.bg_selected_theme_normal);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void paint(TabLayout.Tab tab, int color, int background) {
        // Only a tab whose custom view holds a tvTab TextView gets its text coloured; every tab
        // gets its background set either way.
        TextView textView = tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(ViewIds.tvTab) : null;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(activity, color));
        }
        tab.view.setBackground(ContextCompat.getDrawable(activity, background));
    }
}
