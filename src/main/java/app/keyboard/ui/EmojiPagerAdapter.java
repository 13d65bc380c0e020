package app.keyboard.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.pager.BasePagerAdapter;

import java.util.List;

public final class EmojiPagerAdapter extends BasePagerAdapter {

  public final List pages;

  public EmojiPagerAdapter(List pages) {
    this.pages = pages;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View page = ((EmojiGridPage) pages.get(position)).root;
    container.addView(page);
    return page;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void removePage(ViewGroup container, View view) {

    com.google.android.material.internal.e_2.j(container, "container");
    com.google.android.material.internal.e_2.j(view, "view");
    ((ViewPager) container).removeView(view);
  }
}
