/*
 * Binds the item_language layout to typed fields for one language row. inflate inflates the layout
 * and fetches the name text, the flag image and the selection image through find, then wraps them
 * with the root. Any missing id throws during inflate, so a binding made by inflate has all three
 * views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

/** View binding of item_language: one language row. */
public final class ItemCountryBinding {
  public final ConstraintLayout root;

  public final TextView name;

  public final ImageView flag;

  public final ImageView check;

  /**
   * Public, so a binding can be assembled from existing views with no lookups.
   */
  public ItemCountryBinding(ConstraintLayout root, TextView name, ImageView flag, ImageView check) {
    this.root = root;
    this.name = name;
    this.flag = flag;
    this.check = check;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params even when it is not attached.
    View root = inflater.inflate(LayoutResources.item_language, parent, attachToParent);
    TextView name = find(root, ViewIds.tvName);
    ImageView flag = find(root, ViewIds.ivFlag);
    // The selection image is the row's check mark.
    ImageView check = find(root, ViewIds.ivSelection);
    // The cast assumes item_language's top view is a ConstraintLayout.
    return new ItemCountryBinding((ConstraintLayout) root, name, flag, check);
  }

  /**
   * T is inferred from the assignment, so a wrong view class throws ClassCastException in inflate
   * rather than here.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // A missing view throws NullPointerException with the id's resource name rather than
      // returning null.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
