package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ui.SuggestionViewHolder;

/** Hands a text on to a list cell: mode 5 shows it in a suggestion cell. */
public final class TextCallback {
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public TextCallback(RecyclerView.ViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    public void invoke(String text) {
        ((SuggestionViewHolder) holder).label.setText(text);
    }
}
