/*
 * Binds the gaming_name_list layout to typed fields. inflate inflates the layout, looks up the
 * text view and the copy image by id through find, and wraps them with the root. A layout missing
 * either id fails inside inflate, so a binding made by inflate has both views.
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

/** View binding of gaming_name_list: a styled text with its copy button. */
public final class GamingNameListBinding {
  public final ConstraintLayout root;

  public final TextView text;

  public final ImageView button;

  /**
   * Public, so a caller can build a binding from views it already has, without any lookup.
   */
  public GamingNameListBinding(ConstraintLayout root, TextView text, ImageView button) {
    this.root = root;
    this.text = text;
    this.button = button;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static GamingNameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent also supplies the root's layout params when attachToParent is false.
    View root = inflater.inflate(LayoutResources.gaming_name_list, parent, attachToParent);
    TextView text = find(root, ViewIds.text_value);
    ImageView button = find(root, ViewIds.imgCopy);
    // The cast assumes the layout's top view is a ConstraintLayout.
    return new GamingNameListBinding((ConstraintLayout) root, text, button);
  }

  /**
   * The cast to T is unchecked, so a view of the wrong class fails at the caller's assignment, not
   * inside find.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message carries the id's full resource name, pointing at the missing entry.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
