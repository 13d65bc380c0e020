/*
 * Holds the suggestion label and wires its clicks to ItemClickListener mode 0, which commits this
 * row's suggestion through the adapter's keyboard service.
 */
package app.keyboard.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public SuggestionViewHolder(SuggestionAdapter adapter, View view) {
        super(view);
        Log.d("check____", "onCreateViewHolder: Creating ViewHolder");
        View wordView = view.findViewById(ViewIds.wordsMe);
        // Throws if the inflated row lacks wordsMe. The view must also be a TextView.
        Intrinsics.checkNotNullExpressionValue(wordView, "findViewById(...)");
        TextView label = (TextView) wordView;
        this.label = label;
        label.setOnClickListener(new ItemClickListener(0, adapter.service, this));
    }
}
