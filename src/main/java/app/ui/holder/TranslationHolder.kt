package app.ui.holder

import android.support.v4.media.b_2
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

/** A translation row (history or favourites): [open] for the row, [toggle] for its favourite icon. */
class TranslationHolder(
    @JvmField val binding: b_2,
    @JvmField val open: (TranslationTable?, Int) -> Unit,
    @JvmField val toggle: (TranslationTable?, Int) -> Unit
) : RecyclerView.ViewHolder(binding.a) {
    @JvmField var favorite: Boolean = false
}
