package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter whose pages are views: a page leaving the pager is handed to removePage. */
public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract void removePage(ViewGroup container, View view);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        removePage(container, (View) object);
    }
}
