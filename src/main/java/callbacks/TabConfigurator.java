/*
 * Names each tab by its position, taking the text from the activity's tabTitles array.
 * TabLayoutMediator calls onConfigureTab once per page while it builds the tabs.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;

/** The themes pager's tab titles (kind 20). */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ThemesActivity activity;
    public final int kind;

    public TabConfigurator(ThemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The array needs at least as many entries as the pager has pages, or this throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(activity.tabTitles[position]);
    }
}
