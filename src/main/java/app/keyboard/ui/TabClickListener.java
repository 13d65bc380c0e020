package app.keyboard.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

  public final int mode;

  public TabClickListener(int mode) {
    this.mode = mode;
  }

  @Override
  public void onClick(View view) {
    // no mode reacts to a click
  }
}
