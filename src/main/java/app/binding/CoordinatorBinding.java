/*
 * Holds a CoordinatorLayout root and a nested ContentBinding, stored in the field include, and
 * returns the root from getRoot.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding {
  public final CoordinatorLayout rootView;

  public final ContentBinding include;

  public CoordinatorBinding(CoordinatorLayout rootView, ContentBinding content) {
    this.rootView = rootView;
    this.include = content;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
