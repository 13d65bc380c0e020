package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A received chat bubble's holder: its speak icon hands (language, text) to [callback]. */
open class ConversationTranslator(view: View, @JvmField val callback: (String, String) -> Unit) :
    RecyclerView.ViewHolder(view)
