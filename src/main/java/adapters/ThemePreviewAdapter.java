/*
 * Shows the themes on the preview screen as a horizontal strip, with the same image and tick
 * binding and the same DIFF rules as ThemeAdapter's grid. Each holder gets one lambda that passes
 * a tapped model to callback first and then to selectCallback. Each bind puts a new click listener
 * on the row that carries the current model.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import adapter.ThemeAdapter;

import app.adapter.ThemePreviewSelector;
import app.keyboard.ui.ItemClickListener;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The preview screen's strip: one item_theme_horizental tile per ThemeModel; a tap (ItemClickListener mode 4) hands the model to both callbacks. */
public final class ThemePreviewAdapter extends ListAdapter<ThemeModel, ThemePreviewAdapter.Holder> {
    public final Function1 callback;
    public final Function1 selectCallback;

    public ThemePreviewAdapter(Function1 callback, Function1 selectCallback) {
        // Reuses the grid's diff, so two rows are the same item when their theme ids match.
        super(ThemeAdapter.DIFF);
        this.callback = callback;
        this.selectCallback = selectCallback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once per holder. It reads the adapter's two fields, so every holder reaches the
        // same pair of callbacks.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_theme_horizental, parent, false), model -> {
            callback.invoke(model);
            selectCallback.invoke(model);
            // A Kotlin Function1 called from Java has to return a value, so the lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ThemeModel model = getItem(position);
        holder.image.setImageResource(model.getImageResource());
        holder.tick.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        // Rebuilt on every bind, so a recycled holder hands on its current model.
        holder.itemView.setOnClickListener(new ItemClickListener(4, holder, model));
    }

    public static final class Holder extends ThemePreviewSelector {
        public final ImageView image;
        public final ImageView tick;

        public Holder(View view, Function1 callback) {
            super(view, callback);
            image = view.findViewById(ViewIds.ivImage);
            tick = view.findViewById(ViewIds.chekboz);
        }
    }
}
