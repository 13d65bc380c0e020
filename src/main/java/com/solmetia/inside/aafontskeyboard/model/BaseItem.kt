package com.solmetia.inside.aafontskeyboard.model

import androidx.recyclerview.widget.RecyclerView

/** One row of a list with several kinds of rows: its view type, and how it binds to its holder. */
abstract class BaseItem {
    abstract fun itemType(): Int

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)
}
