package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A sent chat bubble's holder: its speak icon hands (language, text) to [callback]. */
open class ConversationSpeaker(view: View, @JvmField val callback: (String, String) -> Unit) :
    RecyclerView.ViewHolder(view)
