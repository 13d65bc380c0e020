/*
 * Holds two RelativeLayout references, rootView and root, each set by the constructor from its own
 * argument; there is no inflate or getRoot.
 */
package app.binding;

import android.widget.RelativeLayout;

public final class RelativeBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout root;

  public RelativeBinding(RelativeLayout rootView, RelativeLayout root) {
    this.rootView = rootView;
    this.root = root;
  }
}
