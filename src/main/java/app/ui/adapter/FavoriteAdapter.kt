/*
 * Lists TranslationTable rows through a ListAdapter, so each submitted list is diffed in the
 * background by SameRow. Each row gets a TranslationHolder that keeps open and toggle. Binding
 * goes through a ListItem wrapped around the row.
 */
package app.ui.adapter

import app.binding.ItemTranslationHistoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.holder.TranslationHolder
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

/** The translation rows of the History and Favourites screens: [open] for a row, [toggle] for its favourite icon. */
class FavoriteAdapter(
    private val open: (TranslationTable?, Int) -> Unit,
    private val toggle: (TranslationTable?, Int) -> Unit
) : ListAdapter<Any?, TranslationHolder>(SameRow) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationHolder =
        TranslationHolder(ItemTranslationHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), open, toggle)

    override fun onBindViewHolder(holder: TranslationHolder, position: Int) {
        // The nullable cast lets a null element through, and ListItem receives it unchanged.
        ListItem(getItem(position) as TranslationTable?).bindItem(holder, position)
    }

    private object SameRow : DiffUtil.ItemCallback<Any?>() {
        /**
         * Rows with the same id count as one item, so a changed row updates in place rather than
         * moving.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as TranslationTable).id == (newItem as TranslationTable).id

        /**
         * Contents match only for the very same instance. A new object with equal fields, such as
         * a copy with the favourite flag flipped, still rebinds.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    }
}
