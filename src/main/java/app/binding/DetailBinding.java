/*
 * Binds the activity_history layout. inflate creates the layout with no parent, looks up six
 * required children by id through find, and passes them with the root to the constructor. find
 * throws a NullPointerException carrying the resource name of the first id it cannot resolve, so a
 * caller either gets a binding whose view fields are all non-null or gets no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

public final class DetailBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnDelete;

  public final ImageView btnFav;

  public final CardView crdADContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView tvNoBookmarkFound;

  public DetailBinding(ConstraintLayout rootView, ImageView btnDelete,
      ImageView btnFav, CardView crdADContainer, RecyclerView recyclerView,
      Toolbar toolbar, TextView tvNoBookmarkFound) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFav = btnFav;
    this.crdADContainer = crdADContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoBookmarkFound = tvNoBookmarkFound;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates activity_history without a parent and binds its views. */
  public static DetailBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.activity_history, null, false);
    // Arguments are evaluated left to right, so if several views are absent, the one reported is
    // the earliest in constructor order, starting with btnDelete.
    return new DetailBinding((ConstraintLayout) root, find(root, ViewIds.btnDelete), find(root, ViewIds.btnFav),
        find(root, ViewIds.crdADContainer), find(root, ViewIds.recyclerview), find(root, ViewIds.toolbar),
        find(root, ViewIds.tvNoBookmarkFound));
  }

  /**
   * The unchecked cast lets each call infer its target type; a view of the wrong class fails with
   * a ClassCastException at the caller.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
