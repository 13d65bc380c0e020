package app.ui.holder

import android.view.View

/** A long press on a chat bubble (0 sent, 1 received) is consumed. */
class ConversationLongClickListener(private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean = true
}
