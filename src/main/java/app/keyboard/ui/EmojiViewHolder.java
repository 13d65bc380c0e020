package app.keyboard.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.ViewIds;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
  public final TextView emojiText;
  public final LinearLayout container;
  public EmojiViewHolder(View itemView) {
    super(itemView);
    View findViewById = itemView.findViewById(ViewIds.textViewemoji);
    com.google.android.material.internal.e_2.i(findViewById, "findViewById(...)");
    this.emojiText = (TextView) findViewById;
    View findViewById2 = itemView.findViewById(ViewIds.emoji_container);
    com.google.android.material.internal.e_2.i(findViewById2, "findViewById(...)");
    this.container =(LinearLayout) findViewById2;
  }
}
