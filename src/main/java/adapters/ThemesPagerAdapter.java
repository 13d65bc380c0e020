/*
 * Feeds ViewPager2 from a public list that the owner fills. Each position returns the fragment
 * already stored at that index, and the page count is the list's size. Fragments added after the
 * pager is attached need a notify call on the adapter before the pager sees them.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The themes screen's pages: the fragments ThemesActivity puts in {@link #fragments}, in order. */
public final class ThemesPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ThemesPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one. A position past the list's
        // end throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
