/*
 * Pager adapter whose pages are the root views of a list of EmojiGridPage objects. Each page view
 * is also the key returned by instantiateItem, which is why isViewFromObject compares by identity.
 */
package app.keyboard.ui;

import android.view.View;
import android.view.ViewGroup;

import app.pager.BasePagerAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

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
    // Every element of pages must be an EmojiGridPage, or this cast throws.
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

    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(view, "view");
    container.removeView(view);
  }
}
