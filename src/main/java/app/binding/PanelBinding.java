/*
 * Binds the activity_instant_bio layout. inflate creates it without a parent, resolves the ad
 * card, then the list, then the toolbar by id, and hands them with the ConstraintLayout root to
 * the constructor. Each lookup goes through find, which throws a NullPointerException naming the
 * missing id's resource, so the first absent view in that order stops inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

public final class PanelBinding {
  public final ConstraintLayout rootView;

  public final CardView crdADContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public PanelBinding(ConstraintLayout rootView, CardView crdADContainer,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.crdADContainer = crdADContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PanelBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.activity_instant_bio, null, false);
    CardView crdADContainer = find(root, ViewIds.crdADContainer);
    RecyclerView recyclerView = find(root, ViewIds.recyclerview);
    Toolbar toolbar = find(root, ViewIds.toolbar);
    return new PanelBinding((ConstraintLayout) root, crdADContainer, recyclerView, toolbar);
  }

  /**
   * The unchecked cast to T means a view of the wrong type surfaces as a ClassCastException at the
   * assigning call site, not inside find.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
