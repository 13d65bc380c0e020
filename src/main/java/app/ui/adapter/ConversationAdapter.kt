/*
 * Shows a conversation as a RecyclerView list whose row type comes from each BaseItem's itemType.
 * Rows of type ListItem.CHAT_ME get the right-side layout in a SentHolder. Every other type gets
 * the left-side layout in a ReceivedHolder. Both holders receive onItemClick, and each item binds
 * its own holder.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemConversationBinding
import app.ui.holder.ReceivedHolder
import app.ui.holder.SentHolder
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.model.BaseItem

/** The conversation's bubbles: sent ones on the right, received ones on the left; a bubble's icon speaks it again. */
class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holders capture this value when they are created, so it must be set before the first rows
     * appear.
     */
    @JvmField var onItemClick: Function2<in String, in String, Unit> = { _, _ -> }
    /**
     * Read directly by every callback; callers that change it must notify the adapter themselves.
     */
    @JvmField var items: ArrayList<BaseItem> = ArrayList()

    override fun getItemViewType(position: Int): Int = items[position].itemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than CHAT_ME falls through to the received layout.
        return if (viewType == ListItem.CHAT_ME) {
            SentHolder(ItemConversationBinding.inflate(inflater, LayoutResources.item_right_chat_aa_fonts, parent), onItemClick)
        } else {
            ReceivedHolder(ItemConversationBinding.inflate(inflater, LayoutResources.item_left_chat_aa_fonts, parent), onItemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size
}
