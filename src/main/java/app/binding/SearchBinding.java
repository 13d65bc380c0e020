/*
 * Binds the activity_gaming_name layout, which adds an EditText to the same ad card, list and
 * toolbar set used by PanelBinding. inflate creates the layout detached from any parent, resolves
 * each child in turn through find, and passes them with the ConstraintLayout root to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

public final class SearchBinding {
  public final ConstraintLayout rootView;

  public final CardView crdADContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final EditText searchField;

  public SearchBinding(ConstraintLayout rootView, CardView crdADContainer,
      RecyclerView recyclerView, Toolbar toolbar,
      EditText searchField) {
    this.rootView = rootView;
    this.crdADContainer = crdADContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.searchField = searchField;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.activity_gaming_name, null, false);
    CardView crdADContainer = find(root, ViewIds.crdADContainer);
    RecyclerView recyclerView = find(root, ViewIds.recyclerview);
    Toolbar toolbar = find(root, ViewIds.toolbar);
    // The search field comes from the etText id and is resolved last, so a layout missing both it
    // and an earlier view reports the earlier one.
    EditText searchField = find(root, ViewIds.etText);
    return new SearchBinding((ConstraintLayout) root, crdADContainer, recyclerView, toolbar, searchField);
  }

  /**
   * Returns only non-null views; a missing id throws a NullPointerException with that id's
   * resource name.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
