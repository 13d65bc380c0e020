package app.keyboard.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;

import app.callback.TextCallback;
import app.fonts.FontTransform;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;

import java.util.List;

public final class SuggestionAdapter extends H_2 {
    public final AAFontsKeyboardService service;
    public final List items;
    public final int textColor;

    public SuggestionAdapter(AAFontsKeyboardService service, List items, AAFontsKeyboardService context, int textColor) {
        super();

        com.google.android.material.internal.e_2.j(items, "mData");
        com.google.android.material.internal.e_2.j(context, "context");
        this.service = service;
        this.items = items;
        this.textColor = textColor;

    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void f(g0_2 viewHolder, int position) {
        if (viewHolder instanceof SuggestionViewHolder) {
            Log.d("check____", "handleCharacter: Bind rcv   ");
            ((SuggestionViewHolder) viewHolder).label.setTextColor(textColor);
            String currentWord = (String) ( items.get(position));
            TextCallback textCallback = new TextCallback(viewHolder, 5);
            List suggestions = service.suggestions;
            int selectedFontIndex = service.selectedFontIndex;
            FontTransform transform = (FontTransform) (suggestions.get(selectedFontIndex));
            InputConnection ic = service.getCurrentInputConnection();

            if (service.selectedFontIndex >= 0) {
                if (service.selectedFontIndex < service.suggestions.size()) {
                    textCallback.invoke(String.valueOf(transform.contextual ? transform.transform(ic.getTextBeforeCursor(5, 0), currentWord) : transform.transform(null, currentWord)));
                }
            }
        }
    }

    @Override
    public g0_2 g(RecyclerView viewGroup, int viewType) {

        com.google.android.material.internal.e_2.j(viewGroup, "viewGroup");
        Log.d("check____", "onCreateViewHolder: Creating ViewHolder");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_suggession, viewGroup, false);
        com.google.android.material.internal.e_2.i(view, "inflate(...)");
        return new SuggestionViewHolder(this, view);
    }

    public final void clearSuggestions() {
        items.clear();
        d();
        Log.d("check____", "handleCharacter: clear rcv   ");
    }
}
