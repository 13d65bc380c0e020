package app.ui.holder

import android.view.View
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

/** kind 0 (the favourite icon) toggles the row's favourite flag, 1 (the row) opens it. */
class TranslationClickListener(
    private val holder: TranslationHolder,
    private val translation: TranslationTable,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.toggle(translation, position)
            else -> holder.open(translation, position)
        }
    }
}
