/*
 * Binds one chat bubble, which is inflated from whichever of the two bubble layouts the caller
 * passes. Both layouts must contain the same three ids, because inflate looks all three up and
 * find throws on the first one missing. The subtitle shows the message and the title shows the
 * translation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.ViewIds;

/** View binding of a chat bubble: item_right_chat_aa_fonts (sent) or item_left_chat_aa_fonts (received). */
public final class ItemConversationBinding {
  public final ConstraintLayout root;

  public final TextView subtitle;

  public final TextView title;

  public final ImageView icon;

  public ItemConversationBinding(ConstraintLayout root, TextView subtitle, TextView title, ImageView icon) {
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
    this.icon = icon;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /** layout: item_right_chat_aa_fonts for a sent bubble, item_left_chat_aa_fonts for a received one. */
  public static ItemConversationBinding inflate(LayoutInflater inflater, int layout, ViewGroup parent) {
    // false leaves attaching to the RecyclerView, while parent still supplies the layout params.
    View root = inflater.inflate(layout, parent, false);
    // The subtitle field holds txtMessage and the title field holds targetTrans.
    TextView subtitle = find(root, ViewIds.txtMessage);
    TextView title = find(root, ViewIds.targetTrans);
    ImageView icon = find(root, ViewIds.speak);
    return new ItemConversationBinding((ConstraintLayout) root, subtitle, title, icon);
  }

  /**
   * A missing id throws with its resource name; the cast is unchecked.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
