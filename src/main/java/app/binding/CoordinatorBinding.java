package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding {
  public final CoordinatorLayout rootView;

  public final ContentBinding content;

  public CoordinatorBinding(CoordinatorLayout rootView, ContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }
}
