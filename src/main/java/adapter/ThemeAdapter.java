/*
 * Shows the themes as a grid of tiles, each with the theme's image and a tick shown only when that
 * theme is selected. ListAdapter compares each newly submitted list with the old one through DIFF,
 * so only changed rows are rebound. Each holder keeps the callback it was built with, and each
 * bind puts a new click listener on the row that carries the model shown at that moment.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.ThemeSelector;
import app.keyboard.ui.ItemClickListener;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

import kotlin.jvm.functions.Function1;

/** The themes fragments' grid: one item_theme tile per ThemeModel, ticked when selected; a tap (ItemClickListener mode 3) hands the model on. */
public final class ThemeAdapter extends ListAdapter<ThemeModel, ThemeAdapter.Holder> {
    /**
     * Raw Function1 handed to every holder at creation; it must accept a ThemeModel, because
     * ThemeSelector types its callback as (ThemeModel) -> Unit.
     */
    public final Function1 callback;

    public ThemeAdapter(Function1 callback) {
        super(DIFF);
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The third argument is false because RecyclerView attaches the row itself; parent is
        // passed only so the row's layout_ attributes resolve against the grid.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_theme, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ThemeModel model = getItem(position);
        holder.image.setImageResource(model.getImageResource());
        holder.tick.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        // A new listener is built on every bind, so a recycled holder reports the model it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(new ItemClickListener(3, holder, model));
    }

    public static final class Holder extends ThemeSelector {
        public final ImageView image;
        public final ImageView tick;

        public Holder(View view, Function1 callback) {
            super(view, callback);
            image = view.findViewById(ViewIds.ivImage);
            tick = view.findViewById(ViewIds.chekboz);
        }
    }

    /**
     * Rows count as the same item when their theme ids match; such a row is rebound only when
     * equals reports the models differ.
     */
    public static final DiffUtil.ItemCallback<ThemeModel> DIFF = new DiffUtil.ItemCallback<ThemeModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ThemeModel oldItem, @NonNull ThemeModel newItem) {
            return oldItem.getThemeId() == newItem.getThemeId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ThemeModel oldItem, @NonNull ThemeModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
