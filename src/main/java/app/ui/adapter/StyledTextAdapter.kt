/*
 * Keeps its own copy of the rows. submit swaps in a new list and redraws every row, each row view
 * comes from a StyledTextHolder, and the item at that position fills the holder through bindItem.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.StyledTextHolder
import app.viewbinding.GamingNameListBinding

/** A text in each of the given styles, each row with a button copying its styled text. */
class StyledTextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<StyledTextItem>()

    fun submit(items: List<StyledTextItem>) {
        this.items.clear()
        this.items.addAll(items)
        // No diff is kept, so every row is rebound. An empty list leaves the view blank.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StyledTextHolder(GamingNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item binds itself, so the adapter never reads an item's fields.
        items[position].bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size
}
