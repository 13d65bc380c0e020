/*
 * Recycler adapter that shows word suggestions from a shared list, styled with the keyboard
 * service's selected font. Each bind colors the label and transforms the word with the selected
 * font style. Styles that ask for it also get up to five characters before the cursor. The result
 * goes to a TextCallback built around the holder for display. Row clicks go through
 * SuggestionViewHolder to the service.
 */
package app.keyboard.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.TextCallback;
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AAFontsKeyboardService service;
    public final List items;
    public final int textColor;

    /**
     * The service supplies the fonts and the input connection. context is only null-checked and is
     * not stored.
     */
    public SuggestionAdapter(AAFontsKeyboardService service, List items, AAFontsKeyboardService context, int textColor) {
        super();

        Intrinsics.checkNotNullParameter(items, "mData");
        Intrinsics.checkNotNullParameter(context, "context");
        this.service = service;
        this.items = items;
        this.textColor = textColor;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof SuggestionViewHolder) {
            Log.d("check____", "handleCharacter: Bind rcv   ");
            ((SuggestionViewHolder) viewHolder).label.setTextColor(textColor);
            String currentWord = (String) ( items.get(position));
            TextCallback textCallback = new TextCallback(viewHolder, 5);
            List<? extends AppTextAAFonts> fontStyles = service.fontStyles;
            int selectedFontIndex = service.selectedFontIndex;
            InputConnection inputConnection = service.getCurrentInputConnection();

            // The word is not styled when the index falls outside fontStyles. For example, index 3
            // with three styles leaves the label text unchanged.
            if (service.selectedFontIndex >= 0) {
                if (service.selectedFontIndex < service.fontStyles.size()) {
                    AppTextAAFonts transform = fontStyles.get(selectedFontIndex);
                    // Only styles reporting getNeedsTextBeforeCursor read context from the editor.
                    // All others receive null.
                    textCallback.invoke(String.valueOf(transform.getNeedsTextBeforeCursor() ? transform.transform(inputConnection.getTextBeforeCursor(5, 0), currentWord) : transform.transform(null, currentWord)));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Log.d("check____", "onCreateViewHolder: Creating ViewHolder");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_suggession, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SuggestionViewHolder(this, view);
    }

    public final void clearSuggestions() {
        // The list is cleared in place, and since the constructor stored the caller's list itself,
        // the caller sees it emptied too.
        items.clear();
        notifyDataSetChanged();

        Log.d("check____", "handleCharacter: clear rcv   ");
    }
}
