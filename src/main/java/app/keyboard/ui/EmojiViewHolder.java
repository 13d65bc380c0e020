/*
 * Caches the emoji text view and its enclosing layout from an inflated item view, so a recycler
 * adapter can bind rows without repeated lookups.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
  public final TextView emojiText;
  public final LinearLayout container;
  public EmojiViewHolder(View itemView) {
    super(itemView);
    View emojiTextView = itemView.findViewById(ViewIds.textViewemoji);
    // Throws if the item layout lacks this id. The cast below also requires the view to be a
    // TextView.
    Intrinsics.checkNotNullExpressionValue(emojiTextView, "findViewById(...)");
    this.emojiText = (TextView) emojiTextView;
    View containerView = itemView.findViewById(ViewIds.emoji_container);
    Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
    this.container =(LinearLayout) containerView;
  }
}
