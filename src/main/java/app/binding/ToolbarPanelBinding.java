/*
 * Holds a ConstraintLayout root with an ad card, list and toolbar, the same field set as
 * PanelBinding but without inflate, so it only wraps views the caller already resolved; getRoot
 * returns the root.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarPanelBinding {
  public final ConstraintLayout rootView;

  public final CardView crdADContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ToolbarPanelBinding(ConstraintLayout rootView, CardView crdADContainer,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.crdADContainer = crdADContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
