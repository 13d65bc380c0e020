/*
 * Holds a ConstraintLayout root with an icon, title and subtitle as public final fields, set by
 * either constructor. There is no inflate, so callers pass views they already found, and nothing
 * checks them for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public StatusBinding(ConstraintLayout rootView, ImageView icon,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  // Same as the four-argument constructor; the int argument is ignored.
  public StatusBinding(ConstraintLayout rootView, ImageView icon,
      TextView subtitle, TextView title, int i) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
