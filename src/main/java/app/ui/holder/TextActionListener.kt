package app.ui.holder

import android.view.View

/** kind 0 copies the row's text, 1 shares it. */
class TextActionListener(private val holder: TextHolder, private val text: String, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.copy(text)
            else -> holder.share(text)
        }
    }
}
