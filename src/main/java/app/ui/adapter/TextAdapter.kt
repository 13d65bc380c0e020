package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.TextHolder
import app.viewbinding.ItemTextBinding

/** Text rows (the instant bios), each with copy and share buttons handing the text to [copy] or [share]. */
class TextAdapter(
    texts: List<String>,
    private val copy: (Any) -> Unit,
    private val share: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Wrapped once at construction; later changes to texts are never shown.
     */
    private val items = texts.map { ListItem(it) }

    /**
     * Every row is a TextHolder; there is only one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TextHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), copy, share)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size
}
