package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemTextBinding

/** A text row with copy and share buttons, handing the text to [copy] or [share]. */
class TextHolder(
    @JvmField val binding: ItemTextBinding,
    @JvmField val copy: (Any) -> Unit,
    @JvmField val share: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.root)
