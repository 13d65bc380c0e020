package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import adapter.ThemeAdapter;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

import kotlin.jvm.functions.Function1;

/** The preview screen's strip: one item_theme_horizental tile per ThemeModel; a tap hands the model to both callbacks. */
public final class ThemePreviewAdapter extends ListAdapter<ThemeModel, ThemeAdapter.Holder> {
    public final Function1 callback;
    public final Function1 selectCallback;

    public ThemePreviewAdapter(Function1 callback, Function1 selectCallback) {
        super(ThemeAdapter.DIFF);
        this.callback = callback;
        this.selectCallback = selectCallback;
    }

    @NonNull
    @Override
    public ThemeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_theme_horizental, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeAdapter.Holder holder, int position) {
        ThemeModel model = getItem(position);
        holder.image.setImageResource(model.getImage_resouce());
        holder.tick.setVisibility(model.isBoolean_selected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            callback.invoke(model);
            selectCallback.invoke(model);
        });
    }
}
