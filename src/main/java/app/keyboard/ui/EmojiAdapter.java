/*
 * Fills a grid with one cell per emoji string. Tapping a cell vibrates, plays a click and commits
 * that emoji through the keyboard's input connection. The holder is inflated from the adapter's
 * own context, and each bind sets a new click listener for the emoji at that position.
 */
package app.keyboard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardSettings;

/** The emoji of one category in the emoji popup's grid: a tap types the emoji into the editor. */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
    public final Context context;
    public final Integer themeId;
    public final String[] emojis;

    public EmojiAdapter(Context context, Integer themeId, String[] emojis) {
        this.context = context;
        this.themeId = themeId;
        this.emojis = emojis;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // It inflates from the stored context, not parent's, so the cell takes that context's
        // theme.
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(LayoutResources.emoji_key_aa_fonts, parent, false));
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        String emoji = emojis[position];
        holder.emojiText.setText(emoji);
        // The listener holds this bind's emoji, so a recycled cell types the emoji it now shows.
        holder.container.setOnClickListener(view -> {
            KeyboardSettings.vibrate(context);
            KeyboardSettings.playClick(context);
            // KeyboardSettings.inputConnection is read at tap time, so the emoji goes to whatever
            // editor is connected then; a newCursorPosition of 1 puts the cursor after it.
            KeyboardSettings.inputConnection.commitText(emoji, 1);
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty grid instead of throwing.
        return emojis == null ? 0 : emojis.length;
    }
}
