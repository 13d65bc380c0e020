package app.ui.holder

import app.binding.ItemTranslationHistoryBinding
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

/** A translation row (history or favourites): [open] for the row, [toggle] for its favourite icon. */
class TranslationHolder(
    @JvmField val binding: ItemTranslationHistoryBinding,
    @JvmField val open: (TranslationTable?, Int) -> Unit,
    @JvmField val toggle: (TranslationTable?, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts false for each new holder; a recycled holder keeps whatever value its previous row
     * left until it is set again.
     */
    @JvmField var favorite: Boolean = false
}
