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
    View findViewById = itemView.findViewById(ViewIds.textViewemoji);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    this.emojiText = (TextView) findViewById;
    View findViewById2 = itemView.findViewById(ViewIds.emoji_container);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    this.container =(LinearLayout) findViewById2;
  }
}
