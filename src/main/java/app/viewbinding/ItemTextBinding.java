/*
 * Inflates the list row layout and keeps its root and three child views, looked up once by id, so
 * callers use the fields instead of repeated lookups. inflate hands parent and attachToParent
 * straight to the inflater, then resolves each child through find, which stops with an exception
 * when the layout lacks one; the constructor only stores the four references.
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

/** View binding of bio_item_list: a text with its copy and share buttons. */
public final class ItemTextBinding {
  public final ConstraintLayout root;

  public final TextView text;

  public final ImageView copyButton;

  public final ImageView shareButton;

  public ItemTextBinding(ConstraintLayout root, TextView text, ImageView copyButton, ImageView shareButton) {
    this.root = root;
    this.text = text;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.bio_item_list, parent, attachToParent);
    TextView text = find(root, ViewIds.tvText);
    ImageView copyButton = find(root, ViewIds.imgCopy);
    ImageView shareButton = find(root, ViewIds.imgShare);
    // The cast assumes the view returned at 38 is a ConstraintLayout; any other class throws
    // ClassCastException here.
    return new ItemTextBinding((ConstraintLayout) root, text, copyButton, shareButton);
  }

  /**
   * The result type comes from the caller's assignment, so a view of another class fails with
   * ClassCastException at the caller, not inside this method.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message names the missing view by its resource name, such as the entry for
      // ViewIds.imgShare.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
