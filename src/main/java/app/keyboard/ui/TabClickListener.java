package app.keyboard.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

  public final int mode;
  public final EmojiPopup popup;
  public final int tab;

  /**
   * Without a popup the listener ignores clicks, and onClick never reads mode.
   */
  public TabClickListener(int mode) {
    this(null, -1, mode);
  }

  /** An emoji popup's category tab: a click turns the pager to its page. */
  public TabClickListener(EmojiPopup popup, int tab, int mode) {
    this.mode = mode;
    this.popup = popup;
    this.tab = tab;
  }

  @Override
  public void onClick(View view) {
    // only the emoji popup's tabs react to a click
    if (popup != null) {
      popup.viewPager.setCurrentItem(tab);
    }
  }
}
