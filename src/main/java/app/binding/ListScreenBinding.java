/*
 * Holds a constraint-layout screen's toolbar, list, ad card, delete button and empty-state text as
 * public final fields. It has no inflate or getRoot, so callers build it from views they already
 * found and read the root through the field named root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  public final ConstraintLayout root;

  public final ImageView btnDelete;

  public final CardView crdADContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView tvNoBookmarkFound;

  public ListScreenBinding(ConstraintLayout rootView, ImageView btnDelete,
      CardView crdADContainer, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvNoBookmarkFound) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.crdADContainer = crdADContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoBookmarkFound = tvNoBookmarkFound;
  }
}
